package com.valvorix.core.core_network.mapper

/**
 * The tournament cost tab's mapper that TagCostTournamentNetworkSourceImpl holds, built from the
 * same cost and insights mappers as PlayerCareerCostMapper.
 */
class FinancialsTournamentsMapper(
    private val commonMapper: NetworkDomainMapper,
    private val financialsInsightsMapper: FinancialsInsightsMapper,
    private val playerCareerCostMapper: CostMapper,
    private val tournamentsMapper: TournamentsMapper,
)
