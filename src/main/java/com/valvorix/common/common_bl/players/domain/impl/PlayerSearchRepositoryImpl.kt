/*
 * Implements search by returning PlayersRepository.loadPlayerLastMatchStatsInfo for the given
 * player id.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerSearchRepositoryImpl(private val repository: PlayersRepository) : PlayerSearchRepository {
    /**
     * Does no filtering or mapping; the OperationResult passes through unchanged.
     */
    override suspend fun search(playerId: String) = repository.loadPlayerLastMatchStatsInfo(playerId)
}
