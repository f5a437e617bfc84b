package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * The Tournament cost tab's network source, handed to the cost feature through CostTagFeatureApi.
 */
interface TagCostTournamentNetworkSource {
    /** The tournaments that have money statistics, for the cost tab. */
    suspend fun getTopCostTournaments(): List<Tournament>

    /** The tournament's teams by cost with its averages. */
    suspend fun getTournamentCost(tournamentId: String): TournamentCost
}
