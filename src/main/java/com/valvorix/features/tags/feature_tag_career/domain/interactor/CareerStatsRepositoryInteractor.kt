/*
 * Implements CareerStatsInteractor by delegating to CareerRepository.loadPlayerPositions. The
 * player-position list and any failure both reach callers inside the repository's OperationResult,
 * and the interactor only narrows the repository to this one call.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

class CareerStatsRepositoryInteractor(
    private val repository: CareerRepository
) : CareerStatsInteractor {

    /**
     * Passes the repository's positions result through unchanged.
     */
    override suspend fun execute(playerId: String): OperationResult<List<PlayerInfo>> {
        return repository.loadPlayerPositions(playerId)
    }
}
