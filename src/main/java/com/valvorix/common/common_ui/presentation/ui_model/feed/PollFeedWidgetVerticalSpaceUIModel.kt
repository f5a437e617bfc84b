/*
 * Describes an empty gap inside a poll widget in dp. Horizontal padding defaults to 0, and
 * background may stay null.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PollFeedWidgetVerticalSpaceUIModel(
    override val id: String,
    val pollId: String,
    val sizeDp: Int,
    val paddingHorizontalDp: Int = 0,
    val mainBackgroundType: BackgroundMainType? = null
) : FeedItem(id = id), FeedItemKeyed {
    /**
     * Returns pollId, so the spacer keys together with its poll.
     */
    override fun getKey(): String =
        pollId
}
