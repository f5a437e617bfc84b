/*
 * Fetches one person's cost tab data straight from the repository by id.
 */
package com.valvorix.features.tags.feature_tag_cost.domain

class TagPersonCostTabDataInteractor(private val repository: TagCostRepository) {
    suspend fun execute(personId: String) = repository.getPersonCost(personId)
}
