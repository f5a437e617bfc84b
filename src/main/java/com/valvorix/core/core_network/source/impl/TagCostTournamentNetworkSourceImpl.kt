package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource

class TagCostTournamentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTournamentCostTabMapper: FinancialsTournamentsMapper,
    private val tournamentsMapper: TournamentsMapper
) : TagCostTournamentNetworkSource
