/*
 * Fetches one team's cost tab data by delegating to the repository.
 */
package com.valvorix.features.tags.feature_tag_cost.domain

class GetTeamCostTabDataInteractor(private val repository: TagCostRepository) {
    suspend fun execute(teamId: String) = repository.getTeamCost(teamId)
}
