/*
 * Computes the table screen's next state for each event it handles: configuration, loading, loaded
 * tables, season and tournament lists, selection of stage, group, bubble and playoff round,
 * matches, statistics, favorites and ads. Most methods copy the state with new fields and then
 * pass it through remapContent, which asks TableContentCreator to rebuild the displayed items from
 * the whole state. A few methods change fields only and leave the items untouched. Team-based
 * loads pick their stage with TableStageSelector using teamId, while tournament and season loads
 * pick it by date with TableStageByDateMapper. After a stage is picked, the filters are rebuilt
 * from that stage's table, and the freshly built filters are kept when the finder returns null.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.season.SeasonModel
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageByDateMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableModelHolder as TableAllStagesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.ViewModelArgs

/**
 * Pure state transformation functions for the table screen.
 * Each function receives the current [TableScreenState] and returns a new one.
 * No side effects, no flow observation — just state mapping.
 */
internal class TableScreenStateUpdater(
    private val tableUIMapper: TableContentCreator,
    private val teamTableStageFinder: TableStageSelector,
    private val tournamentTableStageFinder: TableStageByDateMapper,
) {

    /**
     * Clears any earlier error and remaps so the items reflect isLoading. Existing tables, stage
     * and filters are kept as they are.
     */
    fun showLoading(state: TableScreenState): TableScreenState {
        return remapContent(state.copy(isLoading = true, error = null))
    }

    /**
     * Resets the screen for a new object: tagObjectId becomes teamId, and items are set directly
     * to a single LoaderItem without remapContent, so nothing from the previous object stays
     * visible.
     */
    fun applyConfig(state: TableScreenState, config: ViewModelArgs): TableScreenState {
        return state.copy(
            teamId = config.tagObjectId,
            isLoading = true,
            items = listOf(LoaderItem()),
            isContentLoading = false,
            error = null,
        )
    }

    // ── Full reload ──────────────────────────────────────────────────────────

    fun reloadTables(state: TableScreenState, data: List<TableModel>): TableScreenState {
        // The selected season string serves as both id and name, and falls back to an empty string
        // when no season is selected.
        val season = SeasonModel(id = state.selectedSeason ?: "", name = state.selectedSeason ?: "")
        // The stage is the one the selector finds for this team in the new tables. The filters
        // start from only the season name and the selected tournament's name, so stage, group and
        // round are dropped until the rebuild below.
        val updated = state.copy(
            isLoading = false,
            stage = TableModelHolder(table = teamTableStageFinder.findStageForTeam(data, state.teamId)),
            isContentLoading = true,
            tables = data,
            seasonTournaments = state.seasonTournaments,
            filters = TableFiltersState(
                selectedSeason = season.name,
                selectedTournament = state.selectedSeasonTournament?.tournamentName,
            ),
        )
        // The rebuild must follow the copy above because it reads the newly chosen stage table.
        // When the finder returns null, the season and tournament filters just set are kept.
        val rebuiltFilters = teamTableStageFinder.createFiltersState(updated.stage?.table, updated.filters, updated.teamId)
        return remapContent(
            updated.copy(
                filters = rebuiltFilters ?: updated.filters,
            )
        )
    }

    // ── Season + tournament together ─────────────────────────────────────────

    fun applyTournamentData(state: TableScreenState, data: TeamSeasonsAndTournamentsModel): TableScreenState {
        // Without a home season this takes the first key of the season map, or an empty string
        // when the map has no keys.
        val selSeason = data.homeSeason ?: data.seasonsAndTournaments.keys.firstOrNull().orEmpty()
        // Without a home tournament this takes the first tournament of the first season key. For
        // example, keys [A, B] with A -> [t1, t2] give t1. It is null when the map is empty or
        // that season's list is empty.
        val selTournament = data.homeTournament
            ?: data.seasonsAndTournaments.keys.firstOrNull()
                ?.let { data.seasonsAndTournaments[it]?.firstOrNull() }
        // The selection is stored first so that the second copy can derive its ids from
        // next.selectedSeasonTournament.
        val next = state.copy(
            seasonTournaments = data.seasonsAndTournaments,
            selectedSeason = selSeason,
            selectedSeasonTournament = selTournament,
        )
        // The tournament id, the tag id and the stats flag all come from the one selected
        // tournament, so they stay consistent. With no tournament, both ids become null and the
        // flag becomes false. Items are not remapped here.
        return next.copy(
            tournamentIdForTournament = next.selectedSeasonTournament?.tournamentId,
            tagIdForTournament = next.selectedSeasonTournament?.tournamentTagId,
            seasonIsNotFinishedForStats = next.selectedSeasonTournament?.seasonIsNotFinished ?: false,
        )
    }

    // ── Tables ───────────────────────────────────────────────────────────────

    fun updateTables(state: TableScreenState, data: List<TableModel>): TableScreenState {
        // Keeps the user on the same stage: the new table with the same stage name replaces the
        // old one, and the old table stays when none matches. A null stage stays null because copy
        // is applied through the safe call.
        val selected = state.stage?.table?.stageName
        val table = data.firstOrNull { it.stageName == selected } ?: state.stage?.table
        return remapContent(
            state.copy(
                stage = state.stage?.copy(table = table),
                tables = data,
            )
        )
    }

    fun updateTournamentTables(
        state: TableScreenState,
        data: List<TableModel>,
        tournamentModel: SeasonShortItem,
    ): TableScreenState {
        // The tournament is matched by name among those of the season currently in the filter. If
        // either the season or the name is not found, the tournament filter, both ids and the
        // stats flag are all cleared.
        val selectedSeasonTournaments = state.seasonTournaments?.get(state.filters.selectedSeason)
        val selectedTournament = selectedSeasonTournaments?.firstOrNull { it.tournamentName == tournamentModel.name }
        val afterData = state.copy(
            isLoading = false,
            stage = TableModelHolder(table = teamTableStageFinder.findStageForTeam(data, state.teamId)),
            filters = TableFiltersState(
                selectedSeason = state.filters.selectedSeason,
                selectedTournament = selectedTournament?.tournamentName,
            ),
            tables = data,
            tournamentIdForTournament = selectedTournament?.tournamentId,
            tagIdForTournament = selectedTournament?.tournamentTagId,
            seasonIsNotFinishedForStats = selectedTournament?.seasonIsNotFinished ?: false,
        )
        // This is the same rebuild step as in reloadTables, run against the team stage just found
        // in the new data.
        val rebuiltFilters = teamTableStageFinder.createFiltersState(afterData.stage?.table, afterData.filters, afterData.teamId)
        return remapContent(
            afterData.copy(
                filters = rebuiltFilters ?: afterData.filters,
            )
        )
    }

    fun updateTableStages(state: TableScreenState, table: List<TableModel>): TableScreenState {
        // Counts only the non-playoff tables. For example, two group stages and one playoff give
        // 2, which makes the all-stages view possible.
        val hasMultipleStages = table.filter { it.stageType != TableStageType.PLAYOFF }.size > 1
        val nextStage = tournamentTableStageFinder.findNextStage(table)
        // With several non-playoff stages and a next stage that is not a playoff, no single table
        // is chosen and the holder starts collapsed. A null next stage also counts as not a
        // playoff here. Otherwise the next stage by date is shown.
        val stage = if (nextStage?.stageType != TableStageType.PLAYOFF && hasMultipleStages) {
            TableModelHolder(table = null, isCollapsed = true)
        } else {
            TableModelHolder(table = nextStage)
        }
        val updated = state.copy(
            isLoading = false,
            stage = stage,
            tables = table,
        )
        // The date-based finder takes no team id. In the collapsed all-stages case it receives a
        // null table.
        val rebuiltFilters = tournamentTableStageFinder.createFiltersState(stage.table, updated.filters)
        return remapContent(
            updated.copy(
                filters = rebuiltFilters ?: updated.filters,
            )
        )
    }

    fun updateStageTable(state: TableScreenState, table: List<TableModel>): TableScreenState {
        val stageName = state.stage?.table?.stageName
        // Matches by stage name in the same way as updateTables. Unlike the loaders, isLoading is
        // left unchanged here.
        val tableModel = table.firstOrNull { it.stageName == stageName } ?: state.stage?.table
        val afterData = state.copy(
            stage = state.stage?.copy(table = tableModel),
            tables = table,
        )
        return remapContent(afterData)
    }

    fun updateSeasonTable(
        state: TableScreenState,
        data: List<TableModel>,
        seasonId: String,
    ): TableScreenState {
        // The season is looked up by id among the seasons loaded earlier. If it is absent, the
        // stats flag becomes false and the season filter becomes null.
        val season = state.seasons?.firstOrNull { it.id == seasonId }
        // The stage is picked by date, not by team, so teamId plays no part in this path.
        val table = tournamentTableStageFinder.findNextStage(data)
        val afterData = state.copy(
            isLoading = false,
            stage = TableModelHolder(table = table),
            tables = data,
            seasonIsNotFinishedForStats = season?.flag ?: false,
            filters = TableFiltersState(selectedSeason = season?.name),
        )
        // As in the other loaders, a null result keeps the filters just built with the new season.
        val rebuiltFilters = tournamentTableStageFinder.createFiltersState(afterData.stage?.table, afterData.filters)
        return remapContent(
            afterData.copy(
                filters = rebuiltFilters ?: afterData.filters,
            )
        )
    }

    fun updateSeasons(state: TableScreenState, seasons: List<NamedIdItem>): TableScreenState {
        // The stats flag comes from the season whose name equals the filter, or from the first
        // season when the filter is null or empty. No match, or an empty list, gives false.
        return remapContent(
            state.copy(
                seasons = seasons,
                seasonIsNotFinishedForStats = if (state.filters.selectedSeason.isNullOrEmpty()) seasons
                    .firstOrNull()?.flag ?: false
                else seasons.firstOrNull { it.name == state.filters.selectedSeason }?.flag ?: false,
            )
        )
    }

    // ── Stages & seasons ─────────────────────────────────────────────────────

    fun updateSeasonTables(state: TableScreenState, data: List<TableModel>, season: String): TableScreenState {
        // The season string is used as both name and id, but only the name reaches the filters.
        val seasonModel = SeasonModel(name = season, id = season)
        // The first tournament listed for this season becomes the selected one. Unlike in
        // updateTournamentTables, no name is matched here.
        val selectedSeasonTournament = state.seasonTournaments?.get(season)?.firstOrNull()
        val afterData = state.copy(
            isLoading = false,
            stage = TableModelHolder(table = teamTableStageFinder.findStageForTeam(data, state.teamId)),
            tables = data,
            filters = TableFiltersState(
                selectedSeason = seasonModel.name,
                selectedTournament = selectedSeasonTournament?.tournamentName,
            ),
            tournamentIdForTournament = selectedSeasonTournament?.tournamentId,
            tagIdForTournament = selectedSeasonTournament?.tournamentTagId,
            seasonIsNotFinishedForStats = selectedSeasonTournament?.seasonIsNotFinished ?: false,
        )
        // This is the same rebuild as in the other team loaders. A null result keeps the season
        // and tournament filters set just above.
        val rebuiltFilters = teamTableStageFinder.createFiltersState(afterData.stage?.table, afterData.filters, afterData.teamId)
        return remapContent(
            afterData.copy(
                filters = rebuiltFilters ?: afterData.filters,
            )
        )
    }

    /**
     * Only the filter changes here. Content is not rebuilt, so items stay as they were until a
     * later call remaps them.
     */
    fun selectSeason(state: TableScreenState, seasonId: String): TableScreenState {
        return state.copy(
            filters = state.filters.copy(
                selectedSeason = seasonId,
            ),
        )
    }

    // ── Stage selection ──────────────────────────────────────────────────────

    fun selectStage(
        state: TableScreenState,
        stage: NamedIdItem,
        selectedItem: Any?,
    ): TableScreenState {
        // Without a matching table only the "all stages" item is accepted
        val table = state.tables.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.stageName == stage.name }
            ?: if (selectedItem is TableAllStagesUIModel) {
                null
            } else {
                // This return exits selectStage itself, not only the elvis expression, so neither
                // the filters nor the items change for an unmatched stage.
                return state
            }
        // A null table reaches this point only for the all-stages item, including when tables
        // is empty. Group and round are cleared because no single table is shown.
        if (table == null) {
            // The chosen stage name is still recorded, so the filters show the all-stages choice
            // while the holder carries no table.
            return remapContent(
                state.copy(
                    isLoading = false,
                    stage = TableModelHolder(table = null, isCollapsed = true),
                    filters = state.filters.copy(
                        selectedStage = stage.name,
                        selectedGroup = null,
                        selectedRoundId = null,
                        selectedBubbleType = TableFilterBubbleUIModel.Type.ALL,
                    ),
                ),
            )
        }
        // The round and group are those that contain this team in the chosen table. Either may be
        // null, which clears that filter.
        val round = teamTableStageFinder.findPlayoffRound(table, state.teamId)
        val group = teamTableStageFinder.findGroup(table, state.teamId)
        // Every stage change resets the bubble type to ALL and expands the holder with the matched
        // table.
        return remapContent(
            state.copy(
                isLoading = false,
                filters = state.filters.copy(
                    selectedStage = stage.name,
                    selectedGroup = group?.name,
                    selectedRoundId = round?.id,
                    selectedBubbleType = TableFilterBubbleUIModel.Type.ALL,
                ),
                stage = TableModelHolder(
                    table = table,
                    isCollapsed = false,
                ),
            )
        )
    }

    // ── Group selection ──────────────────────────────────────────────────────

    fun selectGroup(state: TableScreenState, group: TableTitleItem): TableScreenState {
        // The group is stored by its title text. The stage, round and bubble filters stay as they
        // are.
        val next = state.copy(
            isLoading = false,
            filters = state.filters.copy(
                selectedGroup = group.title,
            ),
        )
        return remapContent(next)
    }

    // ── Bubble selection ─────────────────────────────────────────────────────

    fun applyFilterBubble(state: TableScreenState, model: TableFilterBubbleUIModel): TableScreenState {
        // Only the bubble type changes. The stage, group and round filters are kept, and the items
        // are rebuilt.
        val next = state.copy(
            isLoading = false,
            filters = state.filters.copy(
                selectedBubbleType = model.type,
            ),
        )
        return remapContent(next)
    }

    // ── Playoff rounds ───────────────────────────────────────────────────────

    /** Select a specific round by [roundId] and rebuild the UI. */
    private fun selectRound(state: TableScreenState, roundId: String): TableScreenState {
        val next = state.copy(filters = state.filters.copy(selectedRoundId = roundId))
        return remapContent(next)
    }

    fun selectPreviousRound(state: TableScreenState): TableScreenState {
        val roundId = state.filters.selectedRoundId
        val rounds = state.stage?.table?.playoffRounds
        // The index is -1 when there are no rounds or when the selected id is not among them.
        val index = rounds?.indexOfFirst { it.id == roundId } ?: -1
        // At index 0, or when nothing matches, there is no earlier round, so the state is returned
        // unchanged. For example, rounds [r1, r2, r3] with r2 selected move to r1.
        if (index <= 0 || rounds == null) return state
        return selectRound(state, rounds[index - 1].id)
    }

    fun selectNextRound(state: TableScreenState): TableScreenState {
        val roundId = state.filters.selectedRoundId
        val rounds = state.stage?.table?.playoffRounds
        val index = rounds?.indexOfFirst { it.id == roundId } ?: -1
        // With no rounds this falls back to 0. For rounds [r1, r2, r3], selecting r3 gives index
        // 2, which equals lastIndex and stays put, while r1 moves to r2.
        val lastIndex = (rounds?.lastIndex ?: 0)
        if (index < 0 || index >= lastIndex || rounds == null) return state
        return selectRound(state, rounds[index + 1].id)
    }

    fun showLoadError(state: TableScreenState, error: Throwable): TableScreenState {
        // Stops both loading flags and sets items directly to a single ErrorItem without
        // remapping, so a failed load shows only the error.
        return state.copy(
            isLoading = false,
            isContentLoading = false,
            error = error,
            items = listOf(ErrorItem()),
        )
    }

    fun showError(state: TableScreenState, error: Throwable): TableScreenState {
        // Unlike showLoadError, the tables and filters stay and the items are rebuilt with the
        // error set.
        return remapContent(
            state.copy(
                isLoading = false,
                error = error,
            )
        )
    }

    fun setMatches(
        state: TableScreenState,
        teaserMatches: List<Any>,
    ): TableScreenState {
        // The teaser matches are stored as given, and the content creator builds the items from
        // them.
        return remapContent(
            state.copy(
                teaserMatches = teaserMatches,
            )
        )
    }

    /**
     * Uses an empty list rather than null, so the rebuilt items simply contain no teaser matches.
     */
    fun clearMatches(state: TableScreenState): TableScreenState = remapContent(state.copy(teaserMatches = emptyList()))

    fun setStatistics(
        state: TableScreenState,
        data: TournamentStats,
    ): TableScreenState {
        // Like setTeam and setTournament, this stores one value and remaps, so the new data shows
        // in the items at once.
        return remapContent(
            state.copy(
                tournamentStats = data,
            )
        )
    }

    /**
     * Only the refresh flag changes; items are not rebuilt.
     */
    fun setRefreshing(state: TableScreenState, loading: Boolean): TableScreenState {
        return state.copy(shouldShowHint = loading)
    }

    fun setTeam(
        state: TableScreenState,
        data: TeamTournamentPromotionData,
    ): TableScreenState {
        return remapContent(
            state.copy(
                teamPromotion = data,
            )
        )
    }

    fun setTournament(
        state: TableScreenState,
        tour: MatchTourUIModel,
    ): TableScreenState {
        return remapContent(
            state.copy(
                mainTournament = tour,
            )
        )
    }

    /**
     * Does not remap content, so items keep their old favorite marks until another rebuild.
     * toSet drops a duplicate id when one is added twice.
     */
    fun toggleFavoriteTeam(
        state: TableScreenState,
        id: String,
        fav: Boolean,
    ): TableScreenState {
        // Adding puts id in with the existing ids. Removing filters out every copy of id, and an
        // id that is not present leaves the ids as they were.
        val newFavorites = if (fav) state.favoriteTeamIds + id
        else state.favoriteTeamIds.filter { it != id }
        return state.copy(
            favoriteTeamIds = newFavorites.toSet(),
        )
    }

    fun addFavoriteMatch(
        state: TableScreenState,
        matchId: String,
    ): TableScreenState {
        // Adding an id that is already present still rebuilds the items.
        return remapContent(
            state.copy(
                favoriteMatchIds = state.favoriteMatchIds + matchId,
            )
        )
    }

    fun removeFavoriteMatch(
        state: TableScreenState,
        matchId: String,
    ): TableScreenState {
        // Removing an id that is not present leaves the ids unchanged but still rebuilds the
        // items.
        return remapContent(
            state.copy(
                favoriteMatchIds = state.favoriteMatchIds - matchId,
            )
        )
    }

    fun setFavoriteMatches(
        state: TableScreenState,
        favoriteMatches: List<FavoriteMatch>,
    ): TableScreenState {
        // Replaces all favorite match ids with those from the given list, so ids added earlier but
        // missing from it are dropped. Duplicate ids collapse into one.
        return remapContent(state.copy(favoriteMatchIds = favoriteMatches.map { it.matchId }.toSet()))
    }

    /**
     * The banner is stored without rebuilding items.
     */
    fun setAds(
        state: TableScreenState,
        headerBanner: AdsHeaderBannerModel?,
    ): TableScreenState {
        return state.copy(
            headerBanner = headerBanner,
        )
    }

    fun setAdsSlot(
        state: TableScreenState,
        footerBanner: AdsFooterBannerModel?,
    ): TableScreenState {
        // As with setAds, the footer banner is stored without rebuilding the items, and null
        // clears it.
        return state.copy(
            footerBanner = footerBanner,
        )
    }

    /**
     * The loaded seasons go into state; the season named in the filter is selected, or the last
     * one when the filter names none of them. Its id is the tournament whose table loads next.
     */
    fun applyLoadedTournaments(state: TableScreenState, seasons: List<NamedIdItem>): TableScreenState {
        // For example, seasons [s1, s2] with no name matching the filter select s2. An empty list
        // gives a null tournament id and a null season filter.
        val selected = seasons.find { it.name == state.filters.selectedSeason } ?: seasons.lastOrNull()
        // updateSeasons runs on the state that already holds the new season filter, so it reads
        // the stats flag from the selected season. It also remaps the items.
        return updateSeasons(
            state.copy(
                selectedTournamentId = selected?.id,
                filters = state.filters.copy(selectedSeason = selected?.name),
            ),
            seasons,
        )
    }

    /**
     * Rebuilds the items after toggleFavoriteTeam changed the expanded duels.
     */
    fun reduceDuelExpandToggle(state: TableScreenState): TableScreenState = remapContent(state)

    /**
     * The event carries the added FavoriteMatch.
     */
    fun reduceFavoriteAdded(state: TableScreenState, event: DomainEvent): TableScreenState {
        // Any other payload type leaves the state unchanged.
        val match = event.data as? FavoriteMatch ?: return state
        return addFavoriteMatch(state, match.matchId)
    }

    /**
     * The event carries the removed match id.
     */
    fun reduceFavoriteRemoved(state: TableScreenState, event: DomainEvent): TableScreenState {
        // A payload that is not a String leaves the state unchanged.
        val matchId = event.data as? String ?: return state
        return removeFavoriteMatch(state, matchId)
    }

    // ── Shared ───────────────────────────────────────────────────────────────

    fun remapContent(state: TableScreenState): TableScreenState {
        // items are derived from the whole state. Any change that should show in the list must
        // pass through here after the state is updated.
        return state.copy(items = tableUIMapper.buildItems(state))
    }
}
