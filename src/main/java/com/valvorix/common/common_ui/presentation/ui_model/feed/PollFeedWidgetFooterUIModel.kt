/*
 * Holds the poll footer: vote and comment counts as text, plus expand button visibility and the
 * current expanded state.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PollFeedWidgetFooterUIModel(
    override val id: String,
    val pollId: String,
    val backgroundMainType: BackgroundMainType,
    val showExpandButton: Boolean,
    val isExpanded: Boolean,
    val votesText: String,
    val commentsCount: String
) : FeedItem(id = id), FeedItemKeyed {

    /**
     * Returns pollId, so the footer keys together with the poll's other rows.
     */
    override fun getKey(): String =
        pollId
}
