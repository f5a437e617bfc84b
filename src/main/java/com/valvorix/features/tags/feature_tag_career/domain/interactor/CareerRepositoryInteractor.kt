/*
 * Implements CareerInteractor as a plain pass-through: loadCareer forwards the player id to
 * CareerRepository.loadCareer and returns its ResultModel unchanged, with no caching, mapping or
 * error handling.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

class CareerRepositoryInteractor(
    private val repository: CareerRepository
) : CareerInteractor {

    override suspend fun loadCareer(playerId: String): ResultModel<CareerModel> {
        return repository.loadCareer(playerId = playerId)
    }
}
