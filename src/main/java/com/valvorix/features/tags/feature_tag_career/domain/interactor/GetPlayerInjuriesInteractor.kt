/*
 * Defines the use case that loads one player's injuries and its implementation, which passes the
 * id straight to CareerRepository.loadPlayerInjuries and returns that call's OperationResult
 * unchanged, with no mapping or caching.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

/**
 * Loads the injuries of one player, by his id.
 */
interface GetPlayerInjuriesInteractor {
    suspend fun execute(playerId: String): OperationResult<List<InjuryModel>>
}

class GetPlayerInjuriesInteractorImpl(
    private val repository: CareerRepository,
) : GetPlayerInjuriesInteractor {

    override suspend fun execute(playerId: String): OperationResult<List<InjuryModel>> =
        repository.loadPlayerInjuries(playerId)
}
