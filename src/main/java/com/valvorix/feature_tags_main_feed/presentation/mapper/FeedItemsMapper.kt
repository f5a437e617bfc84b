/*
 * Replaces each poll in a feed list with the UI items PollFeedUIMapper builds for it, and passes
 * every other item through unchanged and in its original order. The screen state decides whether a
 * poll's voting is enabled and whether it is shown expanded.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState

class FeedItemsMapper(
    private val pollUIMapper: PollFeedUIMapper
) {
    fun expandPollItems(
        items: List<FeedItem>,
        state: MainFeedScreenState
    ): List<FeedItem> {
        val resultList = mutableListOf<Any>()

        items.forEach { feedItem ->
            resultList.addAll(
                elements = when (feedItem) {
                    is PollModel -> {
                        // Voting is enabled only when the state holds input for this poll id with
                        // at least one selected option; missing input or a null id list counts as
                        // false.
                        val hasSelectedOptions = state.pollInputData
                            .firstOrNull { it.pollId == feedItem.id }
                            ?.selectedOptionsIds
                            ?.isNotEmpty() ?: false
                        val isExpanded = state.pollExpandedIds.contains(feedItem.id)

                        pollUIMapper.mapPoll(
                            poll = feedItem,
                            voteEnabled = hasSelectedOptions,
                            isExpanded = isExpanded
                        )
                    }
                    else -> listOf(feedItem)
                }
            )
        }

        // Mapped items are gathered as Any, so only FeedItem instances survive and any other
        // mapped value is dropped.
        return resultList.filterIsInstance<FeedItem>()
    }
}
