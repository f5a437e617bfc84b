package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.cost.PersonCostTabData

/**
 * The Person cost tab's network source, handed to the cost feature through CostTagFeatureApi.
 */
interface TagCostPersonNetworkSource {
    /** The person's market price and annual salary with the facts about them. */
    suspend fun getPersonCost(personId: String): PersonCostTabData
}
