/*
 * Answers transfer requests by forwarding player and season ids to
 * PlayersRepository.loadPlayerSeasonMatchesStats; the returned value and any failure reach the
 * caller unchanged.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerTransferRepositoryImpl(private val repository: PlayersRepository) : PlayerTransferRepository {
    override suspend fun transfer(playerId: String, seasonId: String) =
        repository.loadPlayerSeasonMatchesStats(playerId, seasonId)
}
