/*
 * Tag feed item passing id to FeedItem; lastResults is empty unless given.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.FeedItem

class TagWithLastResults(
    override val id: String,
    val name: String,
    val logo: String,
    val tagCategory: TagCategory,
    val lastResults: List<*> = emptyList<Any?>(),
) : FeedItem(id)
