/*
 * Holds one news entry of a feed as display-ready strings and flags, and hands its id to the
 * FeedItem parent.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * commentsCount is already text, so hasComments carries the yes-or-no check separately.
 */
data class NewsFeedItemUIModel(
    override val id: String,
    val title: String,
    val commentsCount: String,
    val hasComments: Boolean,
    val time: String,
    val sportName: String = "",
    val specialLabel: String,
    val sportSelected: Boolean = false,
    val image: String,
    val link: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id = id)
