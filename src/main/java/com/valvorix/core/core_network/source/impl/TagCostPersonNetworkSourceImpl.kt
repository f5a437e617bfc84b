/*
 * Fetches a person's cost data over Apollo and maps it into the cost tab model with
 * TagPersonCostMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.cost.PersonCostTabData
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.PersonCostQuery
import com.valvorix.core.core_network.mapper.TagPersonCostMapper
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource

class TagCostPersonNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagPersonCostMapper: TagPersonCostMapper
) : TagCostPersonNetworkSource {

    override suspend fun getPersonCost(personId: String): PersonCostTabData {
        // Only data, stat and football must be present; when any of them is missing,
        // EmptyServerDataException named PersonCostQuery is thrown.
        val football = apolloClient.query(PersonCostQuery(personId = personId)).execute().data
            ?.stat?.football ?: throw EmptyServerDataException("PersonCostQuery")
        // stat_player is passed as it is, so a person the server does not know reaches the mapper
        // as null instead of causing a throw.
        return tagPersonCostMapper.mapPersonCost(football.stat_player)
    }
}
