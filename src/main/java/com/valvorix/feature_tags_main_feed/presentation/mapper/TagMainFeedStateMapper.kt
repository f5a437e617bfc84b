/*
 * Turns the main feed screen state into the list of items the feed renders. An error wins over
 * loading, and each yields a single placeholder item. Otherwise the tag category picks the player,
 * team or tournament mapper, and any other category gets a generic list built here. That generic
 * list is the header banner, then content with polls expanded, then the top-leagues leaderboard at
 * a fixed slot; it then goes through the transfers-by-tournament injector, and an empty result is
 * replaced by one empty item.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetItemInjector

class TagMainFeedStateMapper(
    private val tagPlayerUIMapper: TagPlayerMainFeedMapper,
    private val tagTournamentUIMapper: TagMainFeedUIMapper,
    private val tagTeamUIMapper: TagTeamMainFeedMapper,
    private val topLeaguesLeaderboardsUIMapper: LeaguesLeaderboardsUIMapper,
    private val transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetItemInjector,
    private val tagMainFeedCommonUIMapper: FeedItemsMapper,
) {

    fun map(state: MainFeedScreenState): List<Any> {
        // Checked before loading, so a state with both an error and loading set shows the error
        // item.
        if (state.error != null) return listOf(ErrorItem())
        if (state.loading) return listOf(LoaderItem())
        return when (state.tagCategory) {
            TagCategory.FOOTBALL_PERSON -> tagPlayerUIMapper.map(state)
            TagCategory.FOOTBALL_TEAM -> tagTeamUIMapper.map(state)
            TagCategory.FOOTBALL_TOURNAMENT -> tagTournamentUIMapper.map(state)
            else -> buildCommonItems(state)
        }
    }

    private fun buildCommonItems(state: MainFeedScreenState): List<FeedItem> {
        val itemsList = mutableListOf<FeedItem>()

        state.adsHeaderBannerModel?.banner?.let { adItem ->
            itemsList.add(AdBannerUIModel(id = HEADER_BANNER_ITEM_ID, adItem, 16))
        }

        itemsList.addAll(tagMainFeedCommonUIMapper.expandPollItems(state.contentData.orEmpty(), state))
        // Index 8 counts the header banner too. With 5 items the leaderboard lands at 5, the end;
        // with 12 items it lands at 8.
        topLeaguesLeaderboardsUIMapper.mapTopLeagues(state.topLeaguesLeaderboardsRawData)?.let { leaderboards ->
            // Inserted at the fixed position, or appended when the list is shorter
            itemsList.add(
                if (WIDGET_SPAN >= itemsList.size) itemsList.lastIndex + 1 else WIDGET_SPAN,
                leaderboards,
            )
        }

        val preparedList = transfersByTournamentsWidgetInjector
            .buildRenderItems(state, itemsList)

        // The empty check runs after the injector, so a list the injector fills is kept.
        if (preparedList.isEmpty()) {
            return listOf(EmptyItem())
        }
        return preparedList
    }

    private companion object {
        private const val HEADER_BANNER_ITEM_ID = "header_banner_item_id"
        private const val WIDGET_SPAN = 8
    }

}
