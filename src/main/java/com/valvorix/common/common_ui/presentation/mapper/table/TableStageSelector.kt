/*
 * Chooses the stage, group and playoff round that contain a given team, for preselecting table
 * filters. findStageForTeam scans the stages from the end using the three lookup helpers.
 * createFiltersState reuses the same helpers to copy the stage name, plus a group name or round
 * id, into the current filter state. Identifiers are compared by equality, so a null teamStatId
 * matches entries whose identifier is also null.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

class TableStageSelector {

    /**
     * Returns the first group that lists the team, or null when the stage has no groups.
     */
    fun findGroup(stage: TableModel, teamStatId: String?): TableGroup? =
        stage.groups?.find { group ->
            group.teams.any { it.teamStatId == teamStatId }
        }

    private fun findRegularGroup(stage: TableModel, teamStatId: String?): TableRegularModel? =
        stage.regulars?.find { regular ->
            regular.allMatches.any { it.teamStatId == teamStatId }
        }

    // Latest round the team plays in, otherwise the first round of the stage
    fun findPlayoffRound(stage: TableModel, teamStatId: String?): PlayoffRound? =
        stage.playoffRounds?.findLast { round ->
            round.duels.any { duel ->
                duel.homeTeam?.id == teamStatId || duel.awayTeam?.id == teamStatId
            }
        } ?: stage.playoffRounds?.firstOrNull()

    /**
     * Because findPlayoffRound falls back to the first round, any stage that has playoff rounds
     * matches even when the team is absent; with no match the first stage is returned, and an
     * empty list gives null.
     */
    fun findStageForTeam(stages: List<TableModel>, teamStatId: String?): TableModel? =
        stages.findLast { stage ->
            findGroup(stage, teamStatId) != null ||
                findRegularGroup(stage, teamStatId) != null ||
                findPlayoffRound(stage, teamStatId) != null
        } ?: stages.firstOrNull()

    fun createFiltersState(
        stage: TableModel?,
        tableFiltersState: TableFiltersState,
        teamStatId: String?,
    ): TableFiltersState? {
        stage ?: return null
        return when (stage.stageType) {
            TableStageType.GROUP -> {
                findGroup(stage, teamStatId)?.let { group ->
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                        selectedGroup = group.name,
                    )
                }
            }

            TableStageType.REGULAR -> {
                // The regular lookup only gates the result: no group is selected, and null is
                // returned when the team appears in no regular table.
                findRegularGroup(stage, teamStatId)?.let {
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                    )
                }
            }

            TableStageType.PLAYOFF -> {
                findPlayoffRound(stage, teamStatId)?.let { round ->
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                        selectedRoundId = round.id,
                    )
                }
            }

            else -> null
        }
    }
}
