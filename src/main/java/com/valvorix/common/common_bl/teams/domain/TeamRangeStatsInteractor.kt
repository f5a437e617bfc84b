/*
 * Lists tournament summaries, imported as TeamSeason, for a team over an android.util.Range of Int
 * years.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.TournamentSummary as TeamSeason

interface TeamRangeStatsInteractor {
    suspend fun execute(teamId: String, range: Range<Int>): OperationResult<List<TeamSeason>>
}
