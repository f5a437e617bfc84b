/*
 * Declares switching a match subscription on or off and reading the subscribed match ids for a
 * token.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

interface SubscriptionsNetworkSource {
    suspend fun changeMatchSubscriptionStatus(matchId: String, enabled: Boolean, locale: String): OperationResult<Boolean>

    suspend fun getSubscribedMatchesIds(token: String): List<String>
}
