/*
 * Data access for the tournaments feature. DaggerTournamentsComponent builds it from main
 * settings, the tournaments network source and a result handler, and both interactors wrap it.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.tournaments.TournamentsModel

interface TournamentsRepository {
    suspend fun getRecommendedTournaments(): OperationResult<TournamentsModel>

    suspend fun getShortTournamentListByCountryId(countryId: String): OperationResult<List<Tournament>>
}
