/*
 * A tag feed item whose id is passed up to FeedItem.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.FeedItem

data class TagModel(
    override val id: String,
    val hru: String,
    val logo: String,
    val title: String,
    val name: String,
    val tagCategory: TagCategory,
    val tagObjectId: String,
    val tabs: List<*>,
    val customTabs: List<*>,
) : FeedItem(id)
