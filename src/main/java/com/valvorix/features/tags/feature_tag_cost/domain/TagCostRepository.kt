package com.valvorix.features.tags.feature_tag_cost.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.cost.PersonCostTabData
import com.valvorix.common.common_models.domain.cost.TeamCostTabData
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * Cost and market value data of the three tag kinds and the tournaments that have it; failures
 * come back as OperationResult errors.
 */
interface TagCostRepository {
    suspend fun getTeamCost(teamId: String): OperationResult<TeamCostTabData>

    suspend fun getPersonCost(personId: String): OperationResult<PersonCostTabData>

    suspend fun getTournamentCost(tournamentId: String): OperationResult<TournamentCost>

    suspend fun getTopCostTournaments(): OperationResult<List<Tournament>>
}
