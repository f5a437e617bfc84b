package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.mapper.TagPersonCostMapper
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource

class TagCostPersonNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagPersonCostMapper: TagPersonCostMapper
) : TagCostPersonNetworkSource
