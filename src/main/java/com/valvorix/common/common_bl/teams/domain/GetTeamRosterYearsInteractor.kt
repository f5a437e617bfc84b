/*
 * Gives the years a team's roster covers, and the result type allows a null list.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.YearsDataModel

interface GetTeamRosterYearsInteractor {
    suspend fun execute(teamId: String): OperationResult<List<YearsDataModel>?>
}
