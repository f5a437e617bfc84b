/*
 * Fetches one tournament's cost data by passing its id to the repository.
 */
package com.valvorix.features.tags.feature_tag_cost.domain

class GetTournamentCostTabDataInteractor(private val repository: TagCostRepository) {
    suspend fun execute(tournamentId: String) = repository.getTournamentCost(tournamentId)
}
