/*
 * Implements checkMatchInfo by passing the player id and match id straight to
 * PlayersRepository.loadPlayerMatchStatsInfo.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerMatchStatsInfoInteractorImpl(private val repository: PlayersRepository) : PlayerMatchStatsInfoInteractor {
    /**
     * The arguments keep their order, and the result is returned unchanged.
     */
    override suspend fun checkMatchInfo(id: String, matchId: String) =
        repository.loadPlayerMatchStatsInfo(id, matchId)
}
