package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.TournamentStats

/**
 * The tag main feed's network source. The tournaments repository reads the tournament's top
 * players through it.
 */
interface TagMainFeedNetworkSource {
    suspend fun getTournamentTopPlayers(tournamentId: String, timeZone: String, limit: Int): TournamentStats
}
