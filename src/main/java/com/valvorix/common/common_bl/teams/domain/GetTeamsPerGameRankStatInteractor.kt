/*
 * Ranks teams per game by one team attribute within a season, and the implementation forwards both
 * values to loadTeamsPerGameRankStats.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStat

interface GetTeamsPerGameRankStatInteractor {
    suspend fun execute(seasonId: String, attribute: TeamStatAttribute): OperationResult<TeamStat>
}
