/*
 * Loads the recommended tournaments in one suspend call that returns an OperationResult wrapping a
 * TournamentsModel.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.TournamentsModel

interface GetRecommendedInteractor {
    suspend fun execute(): OperationResult<TournamentsModel>
}
