/*
 * Describes one news entry in a feed. It passes its id to FeedItem and fulfils Identifiable
 * through the same overriding id property.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Identifiable

/**
 * Only sportName and sportSelected have defaults, empty and false, so every other field must be
 * supplied.
 */
data class NewsFeedModel(
    override val id: String,
    val title: String,
    val commentsCount: Int,
    val time: Long,
    val sportName: String = "",
    val mainNews: Boolean,
    val mainSection: Boolean,
    val specialLabel: String,
    val sportSelected: Boolean = false,
    val image: String,
    val link: String,
) : FeedItem(id), Identifiable
