/*
 * Builds the ordered list of render items for the match table screen and returns a copy of the
 * state that carries it. One buildList runs top to bottom. It adds a top spacer, the header,
 * friendly tables, the standings table, the match's own table, and the playoff round when the
 * match has no table. It then adds the banner, promotion, player stats and teaser sections, and
 * finishes with a bottom spacer. Every input comes from MatchTableState, and this class holds only
 * its injected mappers, so it can be re-run after any state change.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.match.FriendlyTablesMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TournamentPromotionMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper as TableFifaUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState

/** Composes the match table screen items from the section mappers. */
class MatchScreenItemsMapper(
    private val matchTableComponentUIMapper: TableItemsMapper,
    private val matchPlayoffComponentUIMapper: PlayoffRoundMapper,
    private val teaserMatchesComponentUIMapper: TeaserMatchesMapper,
    private val rankingStatsUIMapper: PlayerRankStatsMapper,
    private val matchTeamsTournamentPromotionUIMapper: TournamentPromotionMapper,
    private val matchFriendlyTeamsStandingsUIMapper: FriendlyTablesMapper,
    private val tableFifaUIMapper: TableFifaUIMapper,
    private val resourceManager: ResourceManager,
) {

    /**
     * The given state is never mutated: only renderItems is replaced via copy, so every other
     * field of the returned state is the caller's.
     */
    fun buildMatchScreenItems(state: MatchTableState): MatchTableState {
        val matchDetails = state.matchDetails

        val items = buildList<Any> {
            add(SpaceItem(TABLE_TOP_SPACE_ID, DEFAULT_TOP_SPACE_PADDING))

            // The header goes in only when one exists and the screen is not loading, so no header
            // is shown during a load even if an earlier one is still in state.
            state.headerItem?.takeIf { !state.isLoading }?.let { header -> add(header) }

            addAll(
                matchFriendlyTeamsStandingsUIMapper.mapFriendlyTables(
                    friendlyTables = matchDetails?.friendlyTableData,
                    lastBlockOnPage = false
                )
            )

            addAll(
                tableFifaUIMapper.buildItems(
                    table = state.tableModel,
                    firstTeamId = null,
                    secondTeamId = null,
                    isFullTable = false
                )
            )

            // The fields are renamed while building MatchTableData: title becomes seasonName, id
            // becomes tournamentId, team becomes tableModel and teams becomes teamsIds. With no
            // data the argument is null and TableItemsMapper returns no items.
            addAll(
                matchTableComponentUIMapper.buildTableItems(
                    // The match's table: its tournament id and season name travel with it.
                    matchTable = matchDetails?.data?.let { table ->
                        MatchTableData(
                            seasonName = table.title,
                            tournamentId = table.id,
                            tableModel = table.team,
                            teamsIds = table.teams,
                        )
                    },
                    selectedFilterType = state.selectedFilterType
                )
            )

            // Playoff brackets are shown only when the match has no table.
            if (matchDetails?.data?.team == null) {
                // The round to show is picked by state.playoffState.roundId; expanded ids are
                // copied into a Set before being handed to the duel mapper.
                addAll(
                    matchPlayoffComponentUIMapper.buildRoundItems(
                        roundId = state.playoffState.roundId,
                        playoffBrackets = matchDetails?.playoffBrackets,
                        expandedIds = state.playoffState.expandedIds.toSet()
                    )
                )
            }

            if (!isEmpty()) {
                // A banner appears only when state.adBanner is set; it uses its url with 8 units
                // of top padding and none at the bottom.
                state.adBanner?.let { banner ->
                    add(
                        BannerAdUIModel(
                            id = MATCH_TABLE_BANNER_ID,
                            imageUrl = banner.url,
                            topPadding = 8,
                            bottomPadding = 0
                        )
                    )
                }
                val promotion = matchTeamsTournamentPromotionUIMapper.map(
                    model = matchDetails?.promotionModel,
                    selectedTeamId = state.promotionTeamId,
                    currentTour = state.promotionTour
                )
                // The spacer is added together with the promotion items, so an empty promotion
                // result leaves no stray gap.
                if (promotion.isNotEmpty()) {
                    add(SpaceItem(TEAMS_TOURNAMENT_PROMOTION_TOP_SPACE_ID, DEFAULT_SECTIONS_PADDING))
                    addAll(promotion)
                }
            }

            if (!isEmpty()) {
                // Either a missing tournamentStats or a null result from the stats mapper ends the
                // chain, and the spacer is added only alongside a real stats item.
                state.tournamentStats
                    ?.let { tournamentStats ->
                        rankingStatsUIMapper.toTournamentRankStatsItem(
                            tournamentStats,
                            resourceManager.getString(CommonStringIds.common_tournament_players_stats_title)
                        )
                    }
                    ?.let { stats ->
                        add(SpaceItem(TOURNAMENT_PLAYERS_STATS_TOP_SPACE_ID, DEFAULT_SECTIONS_PADDING))
                        add(stats)
                    }
            }

            // Teaser matches, with their spacer, are added only when the list is non-empty;
            // favourite ids are passed through so the teaser mapper can mark them.
            if (!isEmpty() && state.teaserMatches.isNotEmpty()) {
                add(SpaceItem(TEASER_MATCHES_TOP_SPACE_ID, DEFAULT_SECTIONS_PADDING))
                addAll(
                    teaserMatchesComponentUIMapper.buildTeaserItems(
                        teaserMatches = state.teaserMatches,
                        favoriteMatchesIds = state.favoriteMatchesIds
                    )
                )
            }

            if (this@buildList.isNotEmpty()) {
                add(SpaceItem(BOTTOM_SCREEN_SPACE_ID, DEFAULT_BOTTOM_SPACE_PADDING))
            }
        }

        return state.copy(renderItems = ViewRenderItems(items = items))
    }

    /**
     * Each spacer and the banner get their own fixed string id. The top spacer uses 16 units of
     * padding, while the gaps between sections and the bottom spacer use 8.
     */
    private companion object {
        const val TABLE_TOP_SPACE_ID: String = "table_top_space_item_id"
        const val TEASER_MATCHES_TOP_SPACE_ID: String = "teaser_matches_top_space_item_id"
        const val TOURNAMENT_PLAYERS_STATS_TOP_SPACE_ID: String =
            "tournament_players_stats_top_space_item_id"
        const val TEAMS_TOURNAMENT_PROMOTION_TOP_SPACE_ID: String =
            "teams_tournament_promotion_stats_top_space_item_id"
        const val BOTTOM_SCREEN_SPACE_ID: String = "bottom_screen_space_item_id"
        const val MATCH_TABLE_BANNER_ID: String = "match_table_banner_ad_item_id"

        const val DEFAULT_TOP_SPACE_PADDING: Int = 16
        const val DEFAULT_BOTTOM_SPACE_PADDING: Int = 8
        const val DEFAULT_SECTIONS_PADDING: Int = 8
    }
}
