/*
 * Serves a player's stats by passing the id to PlayersRepository.loadPlayerSeasonsForStat and
 * returning that result unchanged; nothing is held between calls.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerStatsRepositoryImpl(private val repository: PlayersRepository) : PlayerStatsRepository {
    override suspend fun loadStats(playerId: String) = repository.loadPlayerSeasonsForStat(playerId)
}
