/*
 * Implements GetShortTournamentListByCountryIdInteractor by passing the country id straight to
 * TournamentsRepository and returning its result unchanged.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

class TournamentsSearchRepositoryImpl(
    private val repository: TournamentsRepository,
) : GetShortTournamentListByCountryIdInteractor {
    override suspend fun execute(countryId: String) = repository.getShortTournamentListByCountryId(countryId)
}
