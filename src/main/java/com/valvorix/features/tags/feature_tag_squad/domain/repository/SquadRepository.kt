/*
 * Data access for the squad tab: the season line-up, the loaned-out players and the squad
 * statistics, each wrapped in an OperationResult. Each of the three interactors in this package
 * wraps exactly one of these methods.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.features.tags.feature_tag_squad.domain.model.SquadLineUp

interface SquadRepository {
    suspend fun loadLineUp(tagObjectId: String, teamId: String?, nationalTeamId: String?, season: String?): OperationResult<SquadLineUp>

    suspend fun loadLoanPlayers(teamId: String, season: String?): OperationResult<List<LineUpPlayer>>

    suspend fun loadSquadStatistics(tagObjectId: String, teamId: String): OperationResult<SquadLineUp>
}
