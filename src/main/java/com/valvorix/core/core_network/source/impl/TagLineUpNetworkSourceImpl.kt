package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.source.CoreNetworkSource

class TagLineUpNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagPersonLineUpMapper: TagLineUpMapper
) : CoreNetworkSource
