/*
 * Turns a TableScreenState into the flat list of feed items for the tag table screen. buildItems
 * shows a loader or an error item, or else builds the content. The content is an optional header
 * banner, then the filters block from buildFiltersItem, then table rows from TableMapper or an
 * EmptyItem. When rows exist it adds promotion, ranking and teaser items, gated by
 * isTeamFilterMatch, followed by the footer banner. The class keeps no state of its own, so every
 * call rebuilds the list from the state passed in.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamTournamentPromotionMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableContentCreator(
    private val filtersUIMapper: TableMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val rankingStatsUIMapper: PlayerRankStatsMapper,
    private val teamTournamentPromotionUIMapper: TeamTournamentPromotionMapper,
    private val resourceManager: ResourceManager,
) {
    /**
     * Collects filter models in a fixed order: season, tournament, stage, then group. It then
     * picks the block's background shape and the live bubbles.
     */
    private fun buildFiltersItem(state: TableScreenState): TableFiltersUIData {
        // The list is typed Any because the mapper calls return different models. The season
        // filter is added as one item, and the tournament, stage and group filters are added as
        // lists.
        val filters = buildList<Any> {
            // Season filter
            if (state.seasons != null) {
                filtersUIMapper.createSeasonFilter(
                    seasons = state.seasons,
                    filteredBy = state.filters.selectedSeason,
                ).let(::add)
            }

            // Each seasonTournaments key becomes a season entry, used as both fields of
            // NamedIdItem. If the selected season is not a key, the map lookup passes null to
            // createTournamentFilter.
            if (state.seasonTournaments != null) {
                filtersUIMapper.createSeasonFilter(
                    seasons = state.seasonTournaments.keys.toList().map { NamedIdItem(it, it) },
                    filteredBy = state.filters.selectedSeason,
                ).let(::add)
                filtersUIMapper.createTournamentFilter(
                    tournaments = state.seasonTournaments[state.filters.selectedSeason],
                    filteredBy = state.filters.selectedTournament,
                ).let(::addAll)
            }

            // Stages filter
            val isTournament = state.type == TableScreenState.Type.TOURNAMENT
            // Stage filters are added on every call. showAllFilter is true only for the TOURNAMENT
            // screen type.
            filtersUIMapper.createStageFilters(
                stages = state.tables,
                filteredBy = state.filters.selectedStage,
                showAllFilter = isTournament,
            ).let(::addAll)

            // Groups filter
            val groupTable = state.stage?.table?.takeIf { it.stageType == TableStageType.GROUP }
            // Group filters appear only when the current stage's table is a GROUP table.
            if (groupTable != null) {
                filtersUIMapper.createGroupFilters(
                    model = groupTable,
                    filteredBy = state.filters.selectedGroup,
                ).let(::addAll)
            }
        }
        // A collapsed stage gets fully rounded corners. Any other case, including a null stage,
        // gets TOP_ROUNDED.
        val filtersType = when {
            state.stage?.isCollapsed == true -> BackgroundMainType.ROUNDED
            else -> BackgroundMainType.TOP_ROUNDED
        }

        // Bubbles filter
        val bubbles = when {
            state.stage?.isCollapsed == true -> {
                // The collapsed view looks across all tables. It is live if any table has live
                // groups, or if its first regular has matches with live results.
                val hasBubbles = state.tables.any { !it.groupsLive.isNullOrEmpty() || !it.regulars?.firstOrNull()?.allMatchesWithLive.isNullOrEmpty() }
                filtersUIMapper.createFilterBubbles(hasBubbles, false)
            }

            // Only the REGULAR case passes true as the second flag. The GROUP case and the
            // collapsed case both pass false.
            state.stage?.table?.stageType == TableStageType.REGULAR -> {
                val isRegularLive = !state.stage.table.regulars?.firstOrNull()?.allMatchesWithLive.isNullOrEmpty()
                filtersUIMapper.createFilterBubbles(isRegularLive, true)
            }

            state.stage?.table?.stageType == TableStageType.GROUP -> {
                val isGroupLive = !state.stage.table.groupsLive.isNullOrEmpty()
                filtersUIMapper.createFilterBubbles(isGroupLive, false)
            }

            else -> {
                // When there is no stage or the stage type is unhandled, the bubble block is still
                // built, but with an empty list.
                emptyList()
            }
        }

        val bubblesUIModel = TableFiltersBlockUIModel(
            id = "tag_table_filters_bubbles_item_id",
            bubbles = bubbles,
            selectedType = state.filters.selectedBubbleType,
        )
        return TableFiltersUIData(
            id = "tag_table_filters_item_id",
            backgroundMainType = filtersType,
            items = filters,
            bubblesBlockUIModel = bubblesUIModel,
        )
    }

    /**
     * For TEAM screens, this matches when no season is selected or the selected season equals
     * teamId. Otherwise a selected season must equal the first season's name: with seasons [A, B],
     * "A" gives true, while "B" or null seasons give false. No selection at all gives true.
     */
    private fun isTeamFilterMatch(state: TableScreenState) = when {
        state.type == TableScreenState.Type.TEAM -> {
            state.filters.selectedSeason == null || state.filters.selectedSeason == state.teamId
        }

        state.filters.selectedSeason != null -> {
            state.filters.selectedSeason == state.seasons?.firstOrNull()?.name
        }

        else -> {
            true
        }
    }

    fun buildItems(
        state: TableScreenState,
    ) = buildList<Any> {
        when {
            // Loading is checked first, so it wins over an error that is also set.
            state.isLoading -> {
                add(LoaderItem())
            }

            state.error != null -> {
                add(ErrorItem())
            }

            else -> {
                state.headerBanner?.url?.let { imageUrl ->
                    add(
                        AdBannerUIModel(
                            id = "header_banner_item_id",
                            imageUrl = imageUrl,
                            topPadding = 8,
                        ),
                    )
                }
                // The filters block is added even when the table yields no rows, so the filters
                // stay on screen.
                buildFiltersItem(state)
                    .let(::add)

                // Playoff tables are excluded, and the remaining tables are passed as allTables
                // only when the stage is collapsed. Otherwise an empty list is passed.
                val tables = state.tables.filter { it.stageType != TableStageType.PLAYOFF }
                // Table items
                val items = filtersUIMapper.buildTableItems(
                    model = state.stage?.table,
                    allTables = tables.takeIf { state.stage?.isCollapsed == true }.orEmpty(),
                    highlightedTeamId = state.teamId,
                    bubbleType = state.filters.selectedBubbleType,
                    filteredBy = state.filters.selectedGroup,
                    selectedStageName = state.filters.selectedRoundId,
                    expandedPlayoffDuelsIds = state.favoriteTeamIds,
                )
                // An empty table becomes a single EmptyItem, so none of the extra blocks below are
                // added.
                if (items.isEmpty()) {
                    EmptyItem().let(::add)
                } else {
                    addAll(items)
                }

                // Promotion, ranking and teasers need rows and a matching team or season
                // selection.
                if (items.isNotEmpty() && isTeamFilterMatch(state)) {
                    // Team Promotion
                    val teamPromotionItems = state.teamPromotion
                        ?.let { teamTournamentPromotionUIMapper.mapPromotion(it, state.mainTournament) }

                    // The 8-unit spacer is added only when the promotion mapped to items.
                    if (teamPromotionItems != null) {
                        SpaceItem(
                            id = "team_promotion_top_offset_item_id",
                            height = 8,
                        ).let(::add)
                        addAll(teamPromotionItems)
                    }

                    // Ranking List
                    val rankStatsItem = state.tournamentStats
                        ?.let {
                            rankingStatsUIMapper.toTournamentRankStatsItem(
                                data = it,
                                title = resourceManager.getString(CommonStringIds.top_players_caption),
                            )
                        }
                    rankStatsItem?.let(::add)

                    // Match Teasers
                    if (state.teaserMatches.isNotEmpty() && state.showTeaserMatches) {
                        // The teasers get their own 8-unit spacer only when no ranking item sits
                        // directly above them.
                        if (rankStatsItem == null) {
                            SpaceItem(
                                id = "teaser_matches_top_offset_item_id",
                                height = 8,
                            ).let(::add)
                        }
                        // Entries in teaserMatches that are not TeaserMatchModel are dropped by
                        // filterIsInstance.
                        matchTeaserUIMapper
                            .mapWithHeader(
                                matches = state.teaserMatches.filterIsInstance<TeaserMatchModel>(),
                                favoriteMatchesIds = state.favoriteMatchIds,
                            ).let(::addAll)
                    }
                }

                // The footer banner depends only on rows existing, not on isTeamFilterMatch.
                if (items.isNotEmpty()) {
                    state.footerBanner?.url?.let { imageUrl ->
                        add(
                            AdFooterItem(
                                id = "footer_banner_item_id",
                                url = imageUrl,
                                topPadding = 16,
                                bottomPadding = 0,
                            ),
                        )
                    }
                }
            }
        }
    }
}
