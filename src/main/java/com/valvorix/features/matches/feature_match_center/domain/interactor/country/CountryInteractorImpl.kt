/*
 * Hands the country straight to the matches repository and returns what it gives back, with no
 * caching, filtering or error handling of its own.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.country

import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

class CountryInteractorImpl(
    private val matchesRepository: MatchesRepository
) : GetMatchesByCountryInteractor {

    override suspend fun loadMatches(country: String) = matchesRepository.getMatchesByCountry(country)
}
