/*
 * Builds the row of filter selectors for a team's match list and for a tournament's match list
 * from the current screen state. Each public method returns null when the state has no filter data
 * yet. Otherwise it asks up to three private builders for selectors and drops any that return
 * null. Those builders find the current choice from the ids or names held in state, then fall back
 * to the first entry or to an "all" label fetched from the resource manager. Team selectors set
 * withFilter to false and tournament selectors set it to true.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.common.common_models.domain.match.TournamentItem
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorRowUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentFilterState

/**
 * Keeps nothing but the resource manager, so each result depends only on the state passed in and
 * the strings looked up during the call.
 */
internal class MatchFilterMapper(
    private val resourceManager: ResourceManager
) {
    fun buildTeamFilterPanel(state: TagTeamMatchesState): MatchesSelectorRowUIModel? {
        val filtersState = state.filters
        // Missing filter data yields no panel at all rather than an empty row, and the selectors
        // always appear in the order season, tournament, result.
        val data = filtersState.filtersData ?: return null
        return MatchesSelectorRowUIModel(
            id = ITEM_ID_TEAM_FILTER_PANEL,
            selectorItems = listOfNotNull(
                buildSeasonFilter(filtersState, data),
                buildTournamentFilter(filtersState, data),
                buildResultFilter(filtersState)
            )
        )
    }

    fun buildTournamentFilterPanel(state: TagTournamentMatchesState): MatchesSelectorRowUIModel? {
        val filtersState = state.filtersState
        // All three tournament selectors read the same MatchesPage and resolve the selected
        // tournament the same way: by id, falling back to the first tournament.
        val data = filtersState.filtersData ?: return null
        return MatchesSelectorRowUIModel(
            id = ITEM_ID_TOURNAMENT_FILTER_PANEL,
            selectorItems = listOfNotNull(
                buildTournamentSeasonFilter(filtersState, data),
                buildRoundFilter(filtersState, data),
                buildTeamFilter(filtersState, data)
            )
        )
    }

    private fun buildSeasonFilter(
        state: TagTeamMatchesFiltersState,
        filters: MatchFiltersData,
    ): MatchesFilterSelectorUIModel? {
        if (filters.seasons.isEmpty()) return null
        // A null or stale selectedTeamSeasonName falls back to the first season, so the title
        // still shows a real season name. Items use the season name as their id, so names serve as
        // the keys.
        val selected = filters.seasons.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: filters.seasons.firstOrNull()
        return MatchesFilterSelectorUIModel(
            title = selected?.name.orEmpty(),
            availableFilters = filters.seasons.map { season ->
                MatchesFilterItem(
                    id = season.name,
                    title = season.name,
                    type = MatchesFilterType.BY_SEASON
                )
            },
            withFilter = false,
        )
    }

    private fun buildTournamentFilter(
        state: TagTeamMatchesFiltersState,
        filters: MatchFiltersData,
    ): MatchesFilterSelectorUIModel? {
        // This repeats the season choice made in buildSeasonFilter, so the tournaments listed
        // belong to the season shown in that selector's title. Both fallbacks must change together
        // or the two selectors will disagree.
        val selectedSeason = filters.seasons.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: filters.seasons.firstOrNull()
        val seasonTournamentIds = selectedSeason?.matches?.map { it.tournamentId } ?: emptyList()

        // Tournaments are kept only when one of the selected season's matches is played in them.
        // If the season has no matches, the list is empty and the selector is dropped.
        val seasonTournaments = filters.tournaments.filter { it.id in seasonTournamentIds }
        if (seasonTournaments.isEmpty()) return null

        // There is no fallback to the first tournament. An unmatched or null selectedTournamentId
        // shows the all_season label. Example: the season's matches use t1 and t2 and the filters
        // list t1, t2 and t3, so the items are the empty-id "all" entry, t1 and t2.
        val selected = seasonTournaments.firstOrNull { it.id == state.selectedTournamentId }

        return MatchesFilterSelectorUIModel(
            title = selected?.name ?: resourceManager.getString(CommonStringIds.all_season),
            availableFilters = listOf(
                MatchesFilterItem(id = "", title = resourceManager.getString(CommonStringIds.all_season), type = MatchesFilterType.BY_TOURNAMENT)
            ) + seasonTournaments.map { tournament ->
                MatchesFilterItem(id = tournament.id, title = tournament.name, type = MatchesFilterType.BY_TOURNAMENT)
            },
            withFilter = false,
        )
    }

    private fun buildResultFilter(state: TagTeamMatchesFiltersState): MatchesFilterSelectorUIModel? {
        // The result selector is left out in CALENDAR mode, so the team panel then has at most two
        // selectors.
        if (state.selectedMode == TabMatchesTimeMode.CALENDAR) return null
        // The title follows the current tabMatchResultFilter, while the item ids are fixed strings
        // spelled the same as the TabMatchResult constants.
        return MatchesFilterSelectorUIModel(
            title = resultLabel(state.tabMatchResultFilter),
            availableFilters = listOf(
                MatchesFilterItem(id = "ALL",  title = resultLabel(TabMatchResult.ALL),  type = MatchesFilterType.BY_RESULT),
                MatchesFilterItem(id = "WIN",  title = resultLabel(TabMatchResult.WIN),  type = MatchesFilterType.BY_RESULT),
                MatchesFilterItem(id = "LOST", title = resultLabel(TabMatchResult.LOST), type = MatchesFilterType.BY_RESULT),
                MatchesFilterItem(id = "DRAW", title = resultLabel(TabMatchResult.DRAW), type = MatchesFilterType.BY_RESULT),
            ),
            withFilter = false,
        )
    }

    private fun buildTournamentSeasonFilter(
        state: TournamentFilterState,
        page: MatchesPage,
    ): MatchesFilterSelectorUIModel? {
        // Tournaments are listed with the BY_SEASON type, so on this screen each tournament fills
        // the season slot.
        if (page.tournaments.isEmpty()) return null
        val selected = page.tournaments.firstOrNull { it.id == state.selectedTournamentId }
            ?: page.tournaments.firstOrNull()
        return MatchesFilterSelectorUIModel(
            title = selected?.name ?: "",
            availableFilters = page.tournaments.map { tournament ->
                MatchesFilterItem(
                    id = tournament.id,
                    title = tournament.name,
                    type = MatchesFilterType.BY_SEASON
                )
            },
            withFilter = true,
        )
    }

    private fun buildRoundFilter(
        state: TournamentFilterState,
        page: MatchesPage,
    ): MatchesFilterSelectorUIModel? {
        val selectedTournament = page.tournaments.firstOrNull { it.id == state.selectedTournamentId }
            ?: page.tournaments.firstOrNull()
        val rounds = selectedTournament?.rounds
        // With no selected tournament, or one with a null or empty rounds list, the round selector
        // is dropped.
        if (rounds.isNullOrEmpty()) return null

        val allItems = buildRoundItems(selectedTournament)
        // Only tour items can match selectedTourId. The id is converted to a string because every
        // item id is a string.
        val tourItems = allItems.filter { it.type == MatchesFilterType.BY_TOUR }
        val selectedItem = tourItems.firstOrNull { it.id == state.selectedTourId?.toString() }
        // The title prefers a matched tour. It uses the round name only when no tour matched, and
        // all_rounds when neither matched. For example, when there are several rounds and the
        // selected tour "Final" sits in round "Playoffs", the title is "Playoffs Final".
        val selectedRound = if (selectedItem == null) rounds.firstOrNull { it.id == state.selectedRoundId } else null

        return MatchesFilterSelectorUIModel(
            title = selectedItem?.title
                ?: selectedRound?.name
                ?: resourceManager.getString(CommonStringIds.all_rounds),
            availableFilters = listOf(
                MatchesFilterItem(
                    id = "",
                    title = resourceManager.getString(CommonStringIds.all_rounds),
                    type = MatchesFilterType.BY_ROUND
                )
            ) + allItems,
            withFilter = true,
        )
    }

    private fun buildTeamFilter(
        state: TournamentFilterState,
        page: MatchesPage,
    ): MatchesFilterSelectorUIModel? {
        val selectedTournament = page.tournaments.firstOrNull { it.id == state.selectedTournamentId }
            ?: page.tournaments.firstOrNull()
        val teams = selectedTournament?.teams.orEmpty()
        if (teams.isEmpty()) return null
        // The title is looked up in every team of the tournament, while the listed items may be
        // narrowed by selectedTeamIds in buildTeamItems.
        val selectedTeamTitle = teams.firstOrNull { it.id == state.selectedTeamId }
            ?.name ?: resourceManager.getString(CommonStringIds.all_teams)
        return MatchesFilterSelectorUIModel(
            title = selectedTeamTitle,
            availableFilters = listOf(
                MatchesFilterItem(
                    id = "",
                    title = resourceManager.getString(CommonStringIds.all_teams),
                    type = MatchesFilterType.BY_TEAM
                )
            ) + buildTeamItems(selectedTournament, state),
            withFilter = true,
        )
    }

    // With a single round only its tours are listed; otherwise tours are prefixed with the round name.
    private fun buildRoundItems(tournament: TournamentItem?): List<MatchesFilterItem> {
        val rounds = tournament?.rounds ?: return emptyList()
        // Example: one round R1 with tours T1 and T2 gives items titled T1 and T2. Rounds R1 (tour
        // T1) and R2 (no tours) give "R1 T1" as a tour item and R2 as a round item with R2's id.
        val isSingleRound = rounds.size == 1
        return rounds.flatMap { round ->
            when {
                // A single round that has no tours adds no items, so the round selector then
                // offers only the all_rounds entry.
                isSingleRound -> round.tours.map { tour ->
                    MatchesFilterItem(id = tour.id.toString(), title = tour.name, type = MatchesFilterType.BY_TOUR, parentRoundId = round.id)
                }
                round.tours.isNotEmpty() -> round.tours.map { tour ->
                    MatchesFilterItem(id = tour.id.toString(), title = "${round.name} ${tour.name}", type = MatchesFilterType.BY_TOUR, parentRoundId = round.id)
                }
                else -> listOf(MatchesFilterItem(id = round.id, title = round.name, type = MatchesFilterType.BY_ROUND))
            }
        }
    }

    private fun buildTeamItems(
        tournament: TournamentItem?,
        state: TournamentFilterState,
    ): List<MatchesFilterItem> {
        val teams = tournament?.teams.orEmpty()
        // An empty selectedTeamIds places no limit. Otherwise only teams whose id is in that set
        // are listed, and the order of the tournament's teams is kept.
        return teams.filter { team ->
            state.selectedTeamIds.isEmpty() || team.id in state.selectedTeamIds
        }.map { team ->
            MatchesFilterItem(id = team.id, title = team.name, type = MatchesFilterType.BY_TEAM)
        }
    }

    /**
     * As an expression over the enum, this when must cover every TabMatchResult constant, so
     * adding a constant fails compilation until it gets a label.
     */
    private fun resultLabel(result: TabMatchResult): String = when (result) {
        TabMatchResult.ALL -> resourceManager.getString(CommonStringIds.filter_option_all_results)
        TabMatchResult.WIN -> resourceManager.getString(CommonStringIds.filter_option_wins)
        TabMatchResult.LOST -> resourceManager.getString(CommonStringIds.filter_option_losses)
        TabMatchResult.DRAW -> resourceManager.getString(CommonStringIds.filter_option_draws)
    }

    companion object {
        /**
         * These ids give the team and tournament panel rows different identities.
         */
        private const val ITEM_ID_TEAM_FILTER_PANEL = "team_filter_panel_item_id"
        private const val ITEM_ID_TOURNAMENT_FILTER_PANEL = "tournament_filter_panel_item_id"
    }
}
