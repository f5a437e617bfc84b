/*
 * Answers the recommended-countries contract by returning the repository's
 * getMatchCenterRecommendedCountries result unchanged, with no catching, logging or sorting of its
 * own.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

class GetCountriesFlowInteractorImpl(
    private val countriesRepository: CountriesRepository
) : GetCountriesFlowInteractor {
    override suspend fun execute(): OperationResult<List<Country>> =
        countriesRepository.getMatchCenterRecommendedCountries()
}
