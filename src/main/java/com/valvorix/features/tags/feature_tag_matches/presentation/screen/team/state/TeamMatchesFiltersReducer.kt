/*
 * Computes the next team-matches filter state from the current one, always by copying and never by
 * mutating. onFiltersDataLoaded must run first, because it stores filtersData and the other
 * transitions read it from the state. The time modes offered are derived from the dates of the
 * matches in the chosen season group. The selected mode then comes from an external choice, the
 * current selection or the first available mode. The mode section is shown only when more than one
 * mode is available.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match.MatchItem
import com.valvorix.common.common_models.domain.match.MatchesGroup
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType

class TeamMatchesFiltersReducer(
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: com.valvorix.common.common_utils.date.DateFormatter,
) {

    /**
     * Each match contributes CALENDAR when its parsed date passes the future-or-today check and
     * RESULTS when it passes the past-or-today check. A date that passes both checks gives both
     * modes, and a date that cannot be parsed gives none.
     */
    private fun getMatchTimeModes(match: MatchItem): List<TabMatchesTimeMode> {
        val modes = mutableListOf<TabMatchesTimeMode>()

        val startDateTimeMs = dateFormat
            .parseToTimeMs(match.utcDate, "yyyy-MM-dd'T'HH:mm:ssX")
        val endDateTimeMs = dateFormat
            .parseToTimeMs(match.utcDate, "yyyy-MM-dd'T'HH:mm:ssX")

        endDateTimeMs?.let {
            if (dateTimeUIUtils.isFutureOrToday(it))
                modes.add(TabMatchesTimeMode.CALENDAR)
        }
        startDateTimeMs?.let {
            if (dateTimeUIUtils.isPastOrToday(it))
                modes.add(TabMatchesTimeMode.RESULTS)
        }
        return modes
    }

    private fun getModesForTeam(group: MatchesGroup): List<TabMatchesTimeMode> {
        val allModes = mutableListOf<TabMatchesTimeMode>()
        group.matches.forEach { match ->
            allModes.addAll(getMatchTimeModes(match))
        }
        // Keeps first-seen order, so the first match's modes decide which mode
        // availableModes.first() returns.
        return allModes.distinct()
    }

    private fun getAvailableModes(
        filtersData: MatchFiltersData?,
        state: TagTeamMatchesState,
    ): List<TabMatchesTimeMode> {
        // The lookup falls back from the selected season name to the current-month group and then
        // to the first group. With null data or no groups, no mode is offered.
        val group = filtersData?.groups
            ?.find { it.name == state.filters.selectedTeamSeasonName }
            ?: filtersData?.groups?.find { it.isCurrentMonth }
            ?: filtersData?.groups?.firstOrNull()
        if (group == null) return emptyList()
        return getModesForTeam(group)
    }

    private fun getEffectiveTimeMode(state: TagTeamMatchesFiltersState): TabMatchesTimeMode {
        // For example, with no external mode and availableModes equal to [RESULTS], the result is
        // RESULTS. With no modes at all, it is CALENDAR.
        return state.externallySelectedMode ?: state.availableModes.firstOrNull() ?: TabMatchesTimeMode.CALENDAR
    }

    private fun resolveSelectedMode(newState: TagTeamMatchesFiltersState): TabMatchesTimeMode {
        // This keeps the user's mode while it is still offered. For example, if CALENDAR is
        // selected but only [RESULTS] is available, the result switches to RESULTS.
        return if (newState.selectedMode in newState.availableModes || newState.availableModes.isEmpty()) {
            newState.selectedMode
        } else {
            newState.availableModes.first()
        }
    }

    /**
     * Changing the season clears the tournament and result filters, and changing the tournament
     * clears the result filter. BY_RESULT passes item.id to valueOf, which throws for an ID that
     * is not a TabMatchResult name. Other filter types leave the state unchanged.
     */
    private fun applyFilterItem(state: TagTeamMatchesState, item: MatchesFilterItem): TagTeamMatchesState {
        return when (item.type) {
            MatchesFilterType.BY_SEASON -> state.copy(
                filters = state.filters.copy(
                    selectedTeamSeasonName = item.id,
                    selectedTournamentId = "",
                    tabMatchResultFilter = TabMatchResult.ALL
                )
            )
            MatchesFilterType.BY_TOURNAMENT -> state.copy(
                filters = state.filters.copy(
                    selectedTournamentId = item.id,
                    tabMatchResultFilter = TabMatchResult.ALL
                )
            )
            MatchesFilterType.BY_RESULT -> state.copy(
                filters = state.filters.copy(
                    tabMatchResultFilter = TabMatchResult.valueOf(item.id)
                )
            )
            else -> state
        }
    }

    fun onFiltersDataLoaded(state: TagTeamMatchesState, filtersData: MatchFiltersData): TagTeamMatchesState {
        // Modes are computed from the incoming season name. When it is empty, the lookup uses the
        // same current-month-then-first fallback as the season chosen below, so both refer to the
        // same group.
        val modes = getAvailableModes(filtersData, state)
        val currentTeamSeason = state.filters.selectedTeamSeasonName
        val team = if (currentTeamSeason.isEmpty())
            filtersData.groups.find { it.isCurrentMonth }?.name ?: filtersData.groups.firstOrNull()?.name.orEmpty()
        else
            currentTeamSeason

        val newState = state.copy(
            filters = state.filters.copy(
                selectedTeamSeasonName = team,
                availableModes = modes,
                filtersData = filtersData
            )
        )

        // This runs on a second copy because getEffectiveTimeMode reads availableModes, which is
        // only set in newState. Any previous selectedMode is not considered here.
        val effectiveMode = getEffectiveTimeMode(newState.filters)

        return newState.copy(
            filters = newState.filters.copy(
                selectedMode = effectiveMode,
                showSelectionModeSection = newState.filters.availableModes.size > 1
            )
        )
    }

    fun onFilterItemSelected(state: TagTeamMatchesState, item: MatchesFilterItem): TagTeamMatchesState {
        val filteredState = applyFilterItem(state, item)

        val stateWithModes = filteredState.copy(
            filters = filteredState.filters.copy(
                availableModes = getAvailableModes(filteredState.filters.filtersData, filteredState)
            )
        )

        val resolvedMode = resolveSelectedMode(stateWithModes.filters)

        return stateWithModes.copy(
            filters = stateWithModes.filters.copy(
                selectedMode = resolvedMode,
                showSelectionModeSection = stateWithModes.filters.availableModes.size > 1
            )
        )
    }

    /**
     * A null mode returns the state unchanged. A chosen mode resets the result filter and is not
     * checked against availableModes.
     */
    fun onTimeModeSelected(state: TagTeamMatchesState, mode: TabMatchesTimeMode?): TagTeamMatchesState {
        return mode?.let {
            state.copy(
                filters = state.filters.copy(
                    selectedMode = it,
                    tabMatchResultFilter = TabMatchResult.ALL
                )
            )
        } ?: state
    }
}
