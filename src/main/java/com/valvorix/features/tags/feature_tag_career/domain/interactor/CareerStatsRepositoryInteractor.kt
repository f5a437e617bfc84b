package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

class CareerStatsRepositoryInteractor(
    private val repository: CareerRepository
) : CareerStatsInteractor {

    /**
     * Calls the stats request, not loadCareer, yet returns the same CareerModel type.
     */
    override suspend fun loadCareerStats(playerId: String): ResultModel<CareerModel> {
        return repository.loadCareerStats(playerId = playerId)
    }
}
