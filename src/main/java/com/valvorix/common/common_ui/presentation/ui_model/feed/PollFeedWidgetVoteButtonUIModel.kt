/*
 * Holds a poll's vote button state: enabled, whether authorization is needed, and background
 * style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PollFeedWidgetVoteButtonUIModel(
    override val id: String,
    val pollId: String,
    val authNeeded: Boolean,
    val backgroundMainType: BackgroundMainType,
    val enabled: Boolean
) : FeedItem(id = id), FeedItemKeyed {

    /**
     * Keys by pollId, matching the poll's other rows.
     */
    override fun getKey(): String =
        pollId
}
