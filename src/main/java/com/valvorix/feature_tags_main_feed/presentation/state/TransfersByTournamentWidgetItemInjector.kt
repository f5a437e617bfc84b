/*
 * Rebuilds a feed list with a transfers-by-tournament widget placed among its items.
 * buildRenderItems first strips widget items left from an earlier pass. When the state holds both
 * tournaments and transfers, it then inserts a top spacer followed by the mapper's items.
 * findWidgetInsertIndex and isCountableItem choose the spot by counting feed content, so with at
 * least five counted items the widget follows the fourth. The input list is not changed; a new
 * list is returned.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.stat.StatisticUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TournamentsTabsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel

class TransfersByTournamentWidgetItemInjector(
        private val transfersByTournamentsWidgetUIMapper: TransfersByTournamentsWidgetUIMapper,
) {

    fun buildRenderItems(
            state: MainFeedScreenState,
            renderItems: List<FeedItem>,
    ): List<FeedItem> {
        val transfersByTournamentWidgetState = state.transfersByTournamentWidgetState
        // Dropping both spacer ids, the header, the footer and every TransferItemUiModel means
        // that running this again on its own output replaces the widget instead of adding a second
        // copy.
        val itemsWithoutWidget = renderItems
                .filter {
                    it.id != SPACE_ITEM_TRANSFER_BY_TOURNAMENT_WIDGET_BOTTOM_ID &&
                            it.id != SPACE_ITEM_TRANSFER_BY_TOURNAMENT_WIDGET_TOP_ID &&
                            it !is TransfersByTournamentsWidgetFooterUIModel &&
                            it !is TournamentsTabsWidgetHeaderUIModel &&
                            it !is TransferItemUiModel
                }
        // With no tournaments nothing new is added.
        return if (transfersByTournamentWidgetState.tournamentsMap.isEmpty()) {
            itemsWithoutWidget
        } else {
            itemsWithoutWidget
                .toMutableList()
                .apply {
                    // Insert at the index of the fifth countable item, pushing it down so the
                    // widget sits after the fourth; e.g. countable items at indices 0, 2, 3, 4, 6
                    // give 6. With fewer than five, the index is 0 and the widget goes to the top.
                    val widgetLocation =
                            findWidgetInsertIndex(this)
                    // A non-empty tournament map with no transfers still yields the stripped list
                    // with nothing added.
                    if (transfersByTournamentWidgetState.transfers.isNotEmpty()) {
                        // Mapper items that are not FeedItem are dropped by filterIsInstance
                        // before insertion.
                        addAll(
                            widgetLocation,
                            listOf(
                                SpaceItem(SPACE_ITEM_TRANSFER_BY_TOURNAMENT_WIDGET_TOP_ID, 8),
                            ) + transfersByTournamentsWidgetUIMapper.buildItems(
                                selectedTournamentId = transfersByTournamentWidgetState.selectedTournamentId,
                                tournaments = transfersByTournamentWidgetState.tournamentsMap.values.toList(),
                                transfers = transfersByTournamentWidgetState.transfers,
                            ).filterIsInstance<FeedItem>(),
                        )
                    }
                }
        }
    }

    // Index of the item at which the target count of countable items is reached, or 0 if never reached.
    private fun findWidgetInsertIndex(items: List<FeedItem>, targetCount: Int = 5): Int {
        var count = 0
        items.forEachIndexed { index, item ->
            if (isCountableItem(item)) count++
            if (count >= targetCount) return index
        }
        return 0
    }

    private fun isCountableItem(item: FeedItem): Boolean = item is StatisticUiModel ||
            item is RankStatsItem ||
            item is TeaserMatchModel ||
            item is NewsFeedModel ||
            item is PostFeedModel

    private companion object {
        private const val SPACE_ITEM_TRANSFER_BY_TOURNAMENT_WIDGET_TOP_ID =
                "transfers_by_tournament_widget_top_space_item_id"
        private const val SPACE_ITEM_TRANSFER_BY_TOURNAMENT_WIDGET_BOTTOM_ID =
                "transfers_by_tournament_widget_bottom_space_item_id"
    }
}
