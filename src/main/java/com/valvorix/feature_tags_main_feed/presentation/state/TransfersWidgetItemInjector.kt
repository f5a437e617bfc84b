/*
 * Inserts a single transfers widget into a feed list in place and returns that same list. Both
 * public methods run the same steps. They bail out when there are no transfers. Otherwise they
 * pick a target count of 6 or 16 from how recent the first transfer record is, then put the widget
 * before the item where that many countable items have been seen, or at the end if the feed has
 * fewer.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.stat.StatisticUiModel
import com.valvorix.common.common_utils.date.DateFormatter

class TransfersWidgetItemInjector(
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
    private val dateFormat: DateFormatter,
) {

    fun insertTransfersWidget(state: MainFeedScreenState, renderItems: MutableList<FeedItem>): List<FeedItem> {
        // This check must come before getInsertPosition, because daysSinceLatestTransfer calls
        // first(), which throws on an empty list; it tests the state's own renderItems, not the
        // passed list.
        if (hasNoTransfers(state)) return renderItems

        val position = findWidgetInsertIndex(renderItems, getInsertPosition(state))
        val widget = transfersWidgetUIMapper.buildWidget(state.transfersRawData, state.transfersWidgetState)

        return renderItems.apply {
            if (position != NOT_FOUND_POS) {
                add(position, widget)
            } else {
                add(widget)
            }
        }
    }

    fun insertTransfersWidgetFallback(state: MainFeedScreenState, renderItems: MutableList<FeedItem>): List<FeedItem> {
        if (hasNoTransfers(state)) return renderItems

        val insertPosition = findWidgetInsertIndex(renderItems, getInsertPosition(state))
        val widget = transfersWidgetUIMapper.buildWidget(state.transfersRawData, state.transfersWidgetState)

        return renderItems.apply {
            if (insertPosition != NOT_FOUND_POS) {
                add(insertPosition, widget)
            } else {
                add(widget)
            }
        }
    }

    // Recent transfers place the widget earlier in the feed.
    private fun getInsertPosition(state: MainFeedScreenState): Int {
        val latestTransferDaysAgo = daysSinceLatestTransfer(state.transfersRawData)
        // Example: a record dated 10 days ago gives 6, so the widget follows the fifth countable
        // item; 30 days ago gives 16. A date in the future gives a negative count and also 6.
        return if (latestTransferDaysAgo <= 21) 6 else 16
    }

    private fun daysSinceLatestTransfer(transfers: List<TransferRecord>): Long {
        // The first record is taken as the latest; no sorting happens here.
        val latestDate = transfers.first().date
        val timeMs = latestDate.takeIf { it > 0 }
        // 86,400,000 ms is one day, and division truncates, so 47 hours counts as 1. A missing
        // date yields 22, one past the threshold, which picks the later position.
        return timeMs?.let {
            (System.currentTimeMillis() - it) / 86_400_000L
        } ?: 22L
    }

    private fun findWidgetInsertIndex(list: List<FeedItem>, position: Int): Int {
        var count = 0
        list.forEachIndexed { index, item ->
            if (isCountableItem(item)) count++
            if (count >= position) return index
        }
        // -1 tells the callers to append the widget at the end instead.
        return NOT_FOUND_POS
    }

    private fun isCountableItem(item: FeedItem): Boolean = item is StatisticUiModel ||
        item is RankStatsItem ||
        item is TeaserMatchModel ||
        item is NewsFeedModel ||
        item is PostFeedModel

    private fun hasNoTransfers(state: MainFeedScreenState): Boolean =
        state.transfersRawData.isEmpty() || state.renderItems.isEmpty()

    companion object {
        private const val NOT_FOUND_POS = -1
    }
}
