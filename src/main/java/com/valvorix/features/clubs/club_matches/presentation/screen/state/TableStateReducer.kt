/*
 * Turns table events into new copies of ClubMatchesState without mutating the input. Most methods
 * first build the updated tableState. They then call tableUIMapper.mapToUiItems on that updated
 * copy, so items always reflect the new selections rather than the old ones. setSeasonData and
 * applySeasonSelection also pass the state through teamTableStageFinder.updateStateForTeam before
 * mapping. applySeasonInfo and toggleRoundSelection change state without rebuilding items.
 * applySeasonInfo must come before setSeasonData, because setSeasonData reads the stored season
 * map to choose a default tournament.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.PlayOffPairMatchItem
import com.valvorix.common.common_ui.presentation.ui_model.table.NamedIdItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableUiMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableTeamStateUpdater

class TableStateReducer(
    private val tableUIMapper: ClubMatchesTableUiMapper,
    private val teamTableStageFinder: TableTeamStateUpdater,
) {

    /**
     * The filters are rebuilt from scratch, so stage, group and bubble type return to their
     * defaults. The tournament defaults to the first entry for the season. For example, a map
     * {"2023/24" -> [League, Cup]} gives "League". An absent season or an empty list gives null.
     * The current stage becomes the first stage in data, or null when data is empty.
     */
    fun setSeasonData(state: ClubMatchesState, data: List<TableModel>, selectedSeasonName: String): ClubMatchesState {
        val tableFiltersState = TableFiltersState(
            selectedSeasonName = selectedSeasonName,
            selectedTournamentName = state.tableState.teamSeasonsAndTournaments
                ?.get(selectedSeasonName)
                ?.firstOrNull()
                ?.tournamentName,
        )
        val tableStateInitial = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = tableFiltersState,
            ),
        )
        // The team update runs before mapping, so the mapped items include whatever it changes.
        val teamUpdatedState = teamTableStageFinder.updateStateForTeam(tableStateInitial)
        return teamUpdatedState.copy(items = tableUIMapper.mapToUiItems(teamUpdatedState))
    }

    /**
     * Keeps the current season name. The requested tournament is accepted only if the list for
     * that season contains the same tournamentName. For example, if the list holds League and Cup,
     * a selectedSeason named Cup gives "Cup" and one named Friendly gives null. As in
     * setSeasonData, stage, group and bubble type are reset.
     */
    fun applySeasonSelection(state: ClubMatchesState, data: List<TableModel>, selectedSeason: SeasonOfTournamentShortModel?): ClubMatchesState {
        val teamSeasonShortModel = state.tableState.teamSeasonsAndTournaments?.get(state.tableState.tableFiltersState.selectedSeasonName)
        val seasonsAndTournaments = state.tableState.teamSeasonsAndTournaments
        val tournamentName = if (seasonsAndTournaments != null && teamSeasonShortModel != null) {
            teamSeasonShortModel.find { it.tournamentName == selectedSeason?.tournamentName }?.tournamentName
        } else {
            null
        }
        val stateUpdate = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = TableFiltersState(
                    selectedSeasonName = state.tableState.tableFiltersState.selectedSeasonName,
                    selectedTournamentName = tournamentName,
                ),
            ),
        )
        val updateStateForTeam = teamTableStageFinder.updateStateForTeam(stateUpdate)
        return updateStateForTeam.copy(items = tableUIMapper.mapToUiItems(updateStateForTeam))
    }

    /**
     * Preserves the shown stage across a reload by matching stageName. For example, if "Playoffs"
     * was shown and the new data has a "Playoffs" stage, that new object is used. Otherwise the
     * old currentStage object is kept even though it is not in the new table. Filters are left
     * untouched.
     */
    fun updateTournamentStages(state: ClubMatchesState, data: List<TableModel>): ClubMatchesState {
        val currentStage = data.find { it.stageName == state.tableState.currentStage?.stageName } ?: state.tableState.currentStage
        val tableStateUpdate = state.copy(
            tableState = state.tableState.copy(
                currentStage = currentStage,
                table = data,
            ),
        )
        return tableStateUpdate.copy(
            items = tableUIMapper.mapToUiItems(tableStateUpdate),
        )
    }

    /**
     * Only stores the lookup; items are not rebuilt here.
     */
    fun applySeasonInfo(state: ClubMatchesState, data: TeamSeasonsAndTournamentsModel): ClubMatchesState = state.copy(
        tableState = state.tableState.copy(
            teamSeasonsAndTournaments = data.seasonsAndTournaments,
        ),
    )

    /**
     * Only the bubble type changes; stage and group selections stay as they were.
     */
    fun selectBubbleType(state: ClubMatchesState, model: TableFilterBubbleUIModel): ClubMatchesState {
        val updatedStateFilter = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedBubbleType = model.type,
                ),
            ),
        )
        return updatedStateFilter.copy(
            items = tableUIMapper.mapToUiItems(updatedStateFilter),
        )
    }

    fun selectGroup(state: ClubMatchesState, group: TableTitleItem): ClubMatchesState {
        val updatedStateFilter = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedGroup = group.title,
                ),
            ),
        )
        return updatedStateFilter.copy(
            items = tableUIMapper.mapToUiItems(updatedStateFilter),
        )
    }

    /**
     * Only BY_STAGE and BY_GROUP are handled; any other filter type returns the state unchanged.
     */
    fun selectItem(state: ClubMatchesState, item: TableFilterItemUIModel): ClubMatchesState = when (item.type) {
        TableFiltersType.BY_STAGE -> selectStage(state, NamedIdItem(item.id, item.name))
        TableFiltersType.BY_GROUP -> selectGroup(state, TableTitleItem(item.name, item.id))
        else -> state
    }

    /**
     * The stage is found by name in the loaded table; an empty table or an unknown name returns
     * the input state unchanged. On a match, the team's group and bracket are looked up within the
     * new stage using state.teamName, and the bubble resets to ALL. A missing group stores a null
     * selectedGroup, and a missing bracket stores "" as selectedRound.
     */
    fun selectStage(state: ClubMatchesState, stage: NamedIdItem): ClubMatchesState {
        return state.tableState.table.takeUnless { it.isEmpty() }?.find { it.stageName == stage.name }?.let { newStage ->
            val bracketOrRound = teamTableStageFinder.findBracketByTeam(table = newStage, teamId = state.teamName)?.id
            val selectedIbSingleGroup = teamTableStageFinder.findGroupByTeam(table = newStage, teamId = state.teamName)?.id
            val tableFiltersStateUpdate = state.tableState.tableFiltersState.copy(
                selectedStage = stage.name,
                selectedGroup = selectedIbSingleGroup,
                selectedBubbleType = TableFilterBubbleUIModel.Type.ALL,
            )
            val playoffRoundsStateUpdate = state.tableState.playoffRoundsState.copy(selectedRound = bracketOrRound.orEmpty())
            val tableStateUpdate = state.copy(
                tableState = state.tableState.copy(
                    currentStage = newStage,
                    tableFiltersState = tableFiltersStateUpdate,
                    playoffRoundsState = playoffRoundsStateUpdate,
                ),
            )
            tableStateUpdate.copy(
                items = tableUIMapper.mapToUiItems(tableStateUpdate),
            )
        } ?: state
    }

    /**
     * Re-maps items from the state as it is, without changing any selection.
     */
    fun refreshTable(state: ClubMatchesState): ClubMatchesState = state.copy(
        items = tableUIMapper.mapToUiItems(state),
    )

    /**
     * Steps back one round by index in the current stage's playoffRounds. For example, with rounds
     * [r1, r2, r3] and r2 selected, the index is 1, so r1 is chosen. Index 0 (the first round) or
     * -1 (no stage, or a round not found) returns the state unchanged.
     */
    fun selectPreviousPlayoffRound(state: ClubMatchesState): ClubMatchesState {
        val currentSelectedPlayoffRoundState = state.tableState.playoffRoundsState
        val currentSelectedPlayoffRound = currentSelectedPlayoffRoundState.selectedRound
        val currentTableStage = state.tableState.currentStage
        val playoffRounds = currentTableStage?.playoffRounds
        val previousRoundIndex = playoffRounds?.indexOfFirst { it.id == currentSelectedPlayoffRound } ?: -1
        return if (previousRoundIndex > 0) {
            val previousRound = playoffRounds?.getOrNull(previousRoundIndex - 1)
            previousRound?.id?.let { selectPlayoffRound(state, previousRound.id) } ?: state
        } else {
            state
        }
    }

    /**
     * With rounds [r1, r2, r3], lastIndex is 2. If r2 is selected (index 1), the index is in 0..<2
     * and r3 is chosen. If r3 is selected (index 2), nothing changes. Missing rounds give index
     * -1, which is out of range, so nothing changes.
     */
    fun selectNextPlayoffRound(state: ClubMatchesState): ClubMatchesState {
        val currentSelectedPlayoffRoundState = state.tableState.playoffRoundsState
        val currentSelectedPlayoffRound = currentSelectedPlayoffRoundState.selectedRound
        val currentTableStage = state.tableState.currentStage
        val playoffRounds = currentTableStage?.playoffRounds
        val nextRoundIndex = playoffRounds?.indexOfFirst { it.id == currentSelectedPlayoffRound } ?: -1
        val lastRoundIndex = playoffRounds?.lastIndex ?: 0
        return if (nextRoundIndex in 0..<lastRoundIndex) {
            val nextRound = playoffRounds?.getOrNull(nextRoundIndex + 1)
            nextRound?.id?.let { selectPlayoffRound(state, nextRound.id) } ?: state
        } else {
            state
        }
    }

    /**
     * Adding does not check for an existing copy, so selecting the same id twice stores it twice.
     * Deselecting removes every copy, because the filter drops all equal ids. Items are not
     * rebuilt.
     */
    fun toggleRoundSelection(state: ClubMatchesState, id: String, isSelected: Boolean): ClubMatchesState {
        val newIds = if (isSelected) {
            state.tableState.playoffRoundsState.selectedIds + id
        } else {
            state.tableState.playoffRoundsState.selectedIds.filter { it != id }
        }
        val update = state.tableState.playoffRoundsState.copy(
            selectedIds = newIds,
        )
        return state.copy(
            tableState = state.tableState.copy(
                playoffRoundsState = update,
            ),
        )
    }

    /**
     * Shared by the previous and next steps: it stores the round id and rebuilds items from the
     * updated state.
     */
    private fun selectPlayoffRound(state: ClubMatchesState, id: String): ClubMatchesState {
        val playoffRoundsStateUpdate = state.tableState.playoffRoundsState.copy(
            selectedRound = id,
        )
        val stateUpdate = state.copy(
            tableState = state.tableState.copy(
                playoffRoundsState = playoffRoundsStateUpdate,
            ),
        )
        return stateUpdate.copy(
            items = tableUIMapper.mapToUiItems(stateUpdate),
        )
    }

    /**
     * Replaces items with a new list that holds the same entries in the same order.
     */
    fun updateItems(state: ClubMatchesState, model: PlayOffPairMatchItem): ClubMatchesState {
        val items = state.items.toMutableList()

        return state.copy(
            items = items,
        )
    }
}
