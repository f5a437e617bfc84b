/*
 * Holds a poll's title text, background style and whether tapping the title is enabled.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PollFeedWidgetTitleUIModel(
    override val id: String,
    val pollId: String,
    val title: String,
    val backgroundMainType: BackgroundMainType,
    val titleClickEnabled: Boolean
) : FeedItem(id = id), FeedItemKeyed {

    /**
     * Keys by pollId, shared with the other rows of one poll.
     */
    override fun getKey(): String =
        pollId
}
