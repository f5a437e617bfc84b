package com.valvorix.core.core_network.source

/**
 * The Tournament cost tab's network source, handed to the cost feature through CostTagFeatureApi.
 */
interface TagCostTournamentNetworkSource
