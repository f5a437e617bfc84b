/*
 * Implements GetRecommendedInteractor by passing straight to the repository and returning its
 * result unchanged.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

class TournamentsInteractorImpl(private val repository: TournamentsRepository) : GetRecommendedInteractor {
    override suspend fun execute() = repository.getRecommendedTournaments()
}
