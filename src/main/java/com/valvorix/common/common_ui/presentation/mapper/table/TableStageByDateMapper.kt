/*
 * Picks which table stage and playoff round to preselect, based on the current system time.
 * findNextStage finds the last stage whose end date has passed and steps one stage forward.
 * createFiltersState then copies that stage's name into the given filter state, and for playoff
 * stages also the round chosen by findCurrentPlayoffRound. Dates that fail to parse count as zero
 * milliseconds, so such stages and rounds are treated as past.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_utils.date.DateFormatter

class TableStageByDateMapper(
    private val dateFormat: DateFormatter,
) {
    // Round following the latest already started one, otherwise the last round
    private fun findCurrentPlayoffRound(rounds: List<PlayoffRound>?): PlayoffRound? {
        val currentTime = System.currentTimeMillis()
        rounds?.let { roundsList ->
            val currentRoundIndex = roundsList.indexOfLast { round ->
                currentTime > (dateFormat.parseToTimeMs(round.date) ?: 0L)
            }

            if (currentRoundIndex != -1) {
                // If the round dates are past, future and future, the latest started index is 0
                // and round 1 is returned; if all three are past, index 2 stays capped at
                // lastIndex.
                val nextRoundIndex = minOf(currentRoundIndex + 1, roundsList.lastIndex)
                return roundsList[nextRoundIndex]
            }
        }
        return rounds?.lastOrNull()
    }

    fun findNextStage(
        stages: List<TableModel>,
    ): TableModel? {
        val currentDate = System.currentTimeMillis()

        val currentStage =
            stages.findLast { currentDate > (UiDateFormatter.parseDateToMillis(it.stageEndDate) ?: 0L) }
        return if (currentStage != null) {
            val currentStageIndex = stages.indexOf(currentStage)
            // With stages A, B and C where only A has ended, index 0 moves to B; once C has ended,
            // the index stays on C.
            val nextStageIndex =
                if (currentStageIndex < stages.lastIndex) currentStageIndex + 1 else currentStageIndex
            stages[nextStageIndex]
        } else {
            // No stage has ended yet, so the first stage is used; an empty list gives null.
            stages.firstOrNull()
        }
    }

    fun createFiltersState(
        stage: TableModel?,
        tableFiltersState: TableFiltersState,
    ): TableFiltersState? {
        stage ?: return null
        return when (stage.stageType) {
            TableStageType.GROUP -> {
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                )
            }

            TableStageType.REGULAR -> {
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                )
            }

            // A playoff stage without rounds yields null rather than a state holding only the
            // stage name.
            TableStageType.PLAYOFF -> {
                val currentRound = findCurrentPlayoffRound(stage.playoffRounds)

                currentRound?.let { round ->
                    tableFiltersState.copy(
                        selectedStage = stage.stageName,
                        selectedRoundId = round.id,
                    )
                }
            }
        }
    }
}
