/*
 * Fetches the top-cost tournaments list straight from the repository.
 */
package com.valvorix.features.tags.feature_tag_cost.domain

class GetTopCostTournamentsInteractor(private val repository: TagCostRepository) {
    suspend fun execute() = repository.getTopCostTournaments()
}
