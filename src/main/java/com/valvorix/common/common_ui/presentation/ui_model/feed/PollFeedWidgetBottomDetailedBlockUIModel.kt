/*
 * Holds the lower block of a poll widget in the feed: background style, author name and id, and
 * related tags with id, title and icon each.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PollFeedWidgetBottomDetailedBlockUIModel(
    override val id: String,
    val pollId: String,
    val backgroundMainType: BackgroundMainType,
    val authorName: String,
    val authorId: String,
    val relatedTags: List<RelatedTag>
) : FeedItem(id = id), FeedItemKeyed {

    /**
     * Returns pollId, not id, so this block shares one key with the other poll widget rows built
     * for the same poll.
     */
    override fun getKey(): String =
        pollId

    data class RelatedTag(
        val id: String,
        val title: String,
        val icon: String
    )
}
