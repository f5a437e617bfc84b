/*
 * Serves squad requests by passing the player and tournament ids unchanged to
 * PlayersRepository.loadPlayerSummaryMatchesStats and returning its result as is.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerSquadRepositoryImpl(private val repository: PlayersRepository) : PlayerSquadRepository {
    override suspend fun loadSquad(playerId: String, tournamentId: String) =
        repository.loadPlayerSummaryMatchesStats(playerId, tournamentId)
}
