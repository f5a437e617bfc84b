/*
 * Contract for loading a team's loaned-out players for an optional season, wrapped in an
 * OperationResult.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

interface GetTeamLoanPlayersInteractor {
    suspend fun execute(teamId: String, season: String?): OperationResult<List<LineUpPlayer>>
}
