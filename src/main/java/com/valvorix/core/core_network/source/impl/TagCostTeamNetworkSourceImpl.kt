package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.mapper.TagCostTeamMapper
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource

class TagCostTeamNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val costTeamMapper: TagCostTeamMapper
) : TagCostTeamNetworkSource
