/*
 * Ranks teams over several attributes in a season. Since statsAttributes has no default, a caller
 * can skip the defaulted limit only with named arguments.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStat

interface GetTeamsRankStatInteractor {
    suspend fun execute(seasonId: String, limit: Int? = null, statsAttributes: List<TeamStatAttribute>): OperationResult<TeamStat>
}
