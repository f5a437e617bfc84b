/*
 * Answers execute(id) by delegating to PlayersRepository.loadPlayerFullInfo and returning its
 * OperationResult unchanged.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository

internal class PlayerInfoRepositoryImpl(private val repository: PlayersRepository) : PlayerInfoRepository {
    /**
     * The return type is inferred from loadPlayerFullInfo.
     */
    override suspend fun execute(id: String) = repository.loadPlayerFullInfo(id)
}
