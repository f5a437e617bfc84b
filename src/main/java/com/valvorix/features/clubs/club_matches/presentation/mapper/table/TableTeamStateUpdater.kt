/*
 * Picks the table stage, group or playoff round to preselect for the club whose id is held in
 * screenState.teamName. updateStateForTeam walks tableState.table in list order and calls
 * updateTableState on each table, which tries the regular, group and bracket finders and returns
 * an updated copy on the first hit. The first table with a hit wins and later tables are not
 * checked; when no table contains the team, the table state comes back unchanged. All updates are
 * immutable copies, and the class holds no state.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableState

class TableTeamStateUpdater {
    private fun findRegularGroupByTeam(
        table: TableModel,
        teamId: String,
    ): TableRegularModel? {
        // Matches on teamStatId across every row of each regular group and returns the first group
        // in list order, or null when regulars is null or no row matches.
        return table.regulars?.find { regularGroup ->
            regularGroup.allMatches.any { match ->
                match.teamStatId == teamId
            }
        }
    }

    fun findGroupByTeam(
        table: TableModel,
        teamId: String?,
    ): TableGroup? {
        // A null teamId can only match a team whose teamStatId is also null.
        return table.groups?.find { group ->
            group.teams.any { team ->
                team.teamStatId == teamId
            }
        }
    }

    fun findBracketByTeam(
        table: TableModel,
        teamId: String?,
    ): PlayoffRound? {
        // asReversed searches from the end of the list, so a team found in several rounds gets the
        // last of them; for rounds [R1, R2, R3] with the team in R1 and R2, R2 is returned.
        return table.playoffRounds
            ?.asReversed()
            ?.find { round ->
                round.duels.any { duel ->
                    duel.homeTeam?.id == teamId || duel.awayTeam?.id == teamId
                }
            }
    }

    private fun updateTableState(
        tableState: TableState,
        table: TableModel,
        teamId: String,
    ): TableState? {
        // The checks run in order: regular, then group, then bracket, and the first hit returns.
        // The bracket branch leaves selectedStage unchanged and selects the team's round.
        findRegularGroupByTeam(table, teamId)?.let {
            // A regular hit sets the current stage and its stage name but leaves selectedGroup as
            // it was.
            return tableState.copy(
                currentStage = table,
                tableFiltersState = tableState.tableFiltersState.copy(
                    selectedStage = table.stageName,
                ),
            )
        }

        findGroupByTeam(table, teamId)?.let { group ->
            return tableState.copy(
                currentStage = table,
                tableFiltersState = tableState.tableFiltersState.copy(
                    selectedStage = table.stageName,
                    selectedGroup = group.name,
                ),
            )
        }
        findBracketByTeam(table, teamId)?.let { round ->
            return tableState.copy(
                currentStage = table,
                playoffRoundsState = tableState.playoffRoundsState.copy(
                    selectedRound = round.id,
                    legends = round.legends,
                ),
            )
        }
        return null
    }

    /**
     * The return inside forEach exits the whole function, which stops the scan at the first table
     * that contains the team.
     */
    fun updateStateForTeam(screenState: ClubMatchesState): ClubMatchesState {
        val tableState = screenState.tableState
        tableState.table.forEach { table ->
            val updatedTableState = updateTableState(
                tableState = tableState,
                table = table,
                teamId = screenState.teamName,
            )
            if (updatedTableState != null) {
                return screenState.copy(tableState = updatedTableState)
            }
        }
        return screenState.copy(tableState = tableState)
    }
}
