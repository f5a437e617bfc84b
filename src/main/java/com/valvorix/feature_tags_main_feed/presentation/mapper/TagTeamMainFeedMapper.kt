/*
 * Builds the feed for a team tag from the screen state: an optional header banner, then a layout
 * chosen by loadAdditionalWidgets, with an empty result replaced by one empty item. The standard
 * layout places widgets at fixed indices inside the content and hands the result to the transfers
 * injector. The widget layout lists every widget in a set order and adds the transfers widget
 * itself. Helpers return empty lists when data is missing, and spacers are added only together
 * with the widget they precede.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetItemInjector

class TagTeamMainFeedMapper(
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val rankingStatsUIMapper: PlayerRankStatsMapper,
    private val transfersWidgetInjector: TransfersWidgetItemInjector,
    private val tagTeamInformationUIMapper: TeamTagMapper,
    private val teamPopularLineupUIMapper: TeamPopularLineupMapper,
    private val teamRankInTournamentUIMapper: TeamResultPositionMapper,
    private val tagMainFeedCommonUIMapper: FeedItemsMapper,
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
) {

    fun map(state: MainFeedScreenState): List<FeedItem> {
        val itemsList = mutableListOf<FeedItem>()
        state.adsHeaderBannerModel?.banner?.let { adItem ->
            itemsList.add(
                AdBannerUIModel(
                    id = HEADER_BANNER_ITEM_ID,
                    adItem,
                    16,
                ),
            )
        }

        // Layouts are built without the banner, so their insertion indices count from the item
        // after it.
        val preparedList = if (state.loadAdditionalWidgets) {
            buildWidgetList(state)
        } else {
            buildStandardList(state)
        }
        itemsList.addAll(preparedList)
        if (itemsList.isEmpty()) {
            itemsList.add(EmptyItem())
        }
        return itemsList
    }

    private fun buildTeamInformation(state: MainFeedScreenState): List<FeedItem> {
        val teamTag = state.teamInfoState
            ?.information
            ?.let(tagTeamInformationUIMapper::buildTeamTags)
            ?: return emptyList()

        return listOf(teamTag)
    }

    /**
     * The 8-high spacer is added only when the lineup mapper returns items, so no lone gap is
     * left.
     */
    private fun buildLineupWidget(state: MainFeedScreenState): List<FeedItem> {
        val lineupItems = teamPopularLineupUIMapper.createLineupList(
            lineup = state.teamInfoState?.teamPopularLineup,
        )

        if (lineupItems.isEmpty()) return emptyList()

        return listOf(
            SpaceItem(
                id = TEAM_POPULAR_LINEUP_WIDGET_SPACE_ITEM_ID,
                height = 8,
            ),
        ) + lineupItems
    }

    /**
     * The widget needs the raw rank data and a tournament in teamRankTournaments whose id matches
     * selectedTeamRankTournamentId. If either is missing, or the mapper returns null, nothing is
     * shown. The full tournament list is passed along as well.
     */
    private fun buildTeamRankWidget(state: MainFeedScreenState): List<FeedItem> {
        val selectedTournament = state.teamRankTournaments
            .firstOrNull { it.id == state.selectedTeamRankTournamentId }

        val rankData = state.teamRankInTournamentRawData ?: return emptyList()
        val tournament = selectedTournament ?: return emptyList()
        val rankWidget = teamRankInTournamentUIMapper.map(
            teamRank = rankData,
            tournament = tournament,
            allTournaments = state.teamRankTournaments,
        ) ?: return emptyList()

        return listOf(
            SpaceItem(
                id = TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID,
                height = 8,
            ),
            rankWidget,
        )
    }

    /**
     * Empty when the team has no player ranking stats or the mapper returns null.
     */
    private fun buildRankStats(state: MainFeedScreenState): List<FeedItem> {
        val stats = state.teamInfoState
            ?.teamPlayersRankingStats
            ?.let(rankingStatsUIMapper::toTeamRankStatsItem)
            ?: return emptyList()

        return listOf(stats)
    }

    /**
     * Both the team id and the redirect tag id for the bottom button are the state's objectId. A
     * 16-high spacer precedes the teasers, and neither appears without teasers.
     */
    private fun buildMatchTeasers(state: MainFeedScreenState): List<FeedItem> {
        val teasers = state.teamInfoState
            ?.teaserMatches
            ?.takeIf { it.isNotEmpty() }
            ?: return emptyList()

        val offset = SpaceItem(
            id = TEAM_TEASER_MATCHES_TOP_OFFSET_ITEM_ID,
            height = 16,
        )
        val teaserItems = matchTeaserUIMapper.mapWithBottomButton(
            matches = teasers,
            favoriteMatchesIds = state.favoriteMatchesIds,
            currentTeamObjectId = state.objectId,
            allMatchesRedirectTagId = state.objectId,
        )

        return listOf(offset) + teaserItems.filterIsInstance<FeedItem>()
    }

    /**
     * Teasers come first, then content with polls expanded. Rank stats, team information and the
     * rank widget are then inserted in that order, each index applied to the size left by the
     * previous insertion.
     */
    private fun buildStandardList(
        state: MainFeedScreenState,
    ): List<FeedItem> {
        val filteredPlaces = mutableListOf<FeedItem>()

        filteredPlaces.addAll(
            buildMatchTeasers(state),
        )

        filteredPlaces.addAll(
            tagMainFeedCommonUIMapper.expandPollItems(
                items = state.contentData.orEmpty(),
                state = state,
            ),
        )

        // Widgets are inserted at fixed positions, or appended when the list is shorter
        filteredPlaces.addAll(
            if (9 >= filteredPlaces.size) filteredPlaces.size else 9,
            buildRankStats(state),
        )

        filteredPlaces.addAll(
            if (25 >= filteredPlaces.size) filteredPlaces.size else 25,
            buildTeamInformation(state),
        )

        // Inserted after team information although its index is lower. With 40 items, rank stats
        // go to 9 and team information to 25; the two-item rank widget then goes to 21, pushing
        // team information down to 27.
        filteredPlaces.addAll(
            if (21 >= filteredPlaces.size) filteredPlaces.size else 21,
            buildTeamRankWidget(state),
        )

        // The transfers widget is placed by the injector, not here, and the injector's returned
        // list is the layout's result.
        return transfersWidgetInjector.insertTransfersWidget(
            state = state,
            renderItems = filteredPlaces,
        )
    }

    /**
     * Order is teasers, lineup, rank stats, team rank, transfers, team information, then content
     * with polls expanded.
     */
    private fun buildWidgetList(
        state: MainFeedScreenState,
    ): List<FeedItem> {
        val filteredPlaces = mutableListOf<FeedItem>()

        filteredPlaces.addAll(
            buildMatchTeasers(state),
        )

        filteredPlaces.addAll(
            buildLineupWidget(state),
        )

        filteredPlaces.addAll(
            buildRankStats(state),
        )

        filteredPlaces.addAll(
            buildTeamRankWidget(state),
        )

        // The transfers widget is built only when raw transfer data is present, with the saved
        // widget state passed as parcelable.
        if (state.transfersRawData.isNotEmpty()) {
            filteredPlaces.add(
                transfersWidgetUIMapper.buildWidget(
                    transfers = state.transfersRawData,
                    parcelable = state.transfersWidgetState,
                ),
            )
        }

        filteredPlaces.addAll(
            buildTeamInformation(state),
        )

        filteredPlaces.addAll(
            tagMainFeedCommonUIMapper.expandPollItems(
                items = state.contentData.orEmpty(),
                state = state,
            ),
        )

        return filteredPlaces
    }

    private companion object {
        private const val HEADER_BANNER_ITEM_ID = "header_banner_item_id"
        private const val TEAM_POPULAR_LINEUP_WIDGET_SPACE_ITEM_ID = "team_popular_lineup_widget_space_item_id"
        private const val TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID = "team_rank_in_tournament_widget_space_item_id"
        private const val TEAM_TEASER_MATCHES_TOP_OFFSET_ITEM_ID = "teaser_matches_top_offset_item_id"
    }

}
