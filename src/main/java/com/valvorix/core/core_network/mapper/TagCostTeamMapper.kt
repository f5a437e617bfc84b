package com.valvorix.core.core_network.mapper

/**
 * The team cost tab's mapper, taken by TagCostTeamNetworkSourceImpl.
 */
class TagCostTeamMapper
