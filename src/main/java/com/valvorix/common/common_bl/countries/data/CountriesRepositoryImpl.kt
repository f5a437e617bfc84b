/*
 * Fetches country lists from CountryNetworkSource and returns each call's outcome as an
 * OperationResult. Both methods follow the same pattern: one for the match center's recommended
 * countries and one for the full list.
 */
package com.valvorix.common.common_bl.countries.data

import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_models.domain.OperationResult as Result
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CountryNetworkSource

class CountriesRepositoryImpl(
    private val resultHandler: ResultCatcher,
    private val countryNetworkSource: CountryNetworkSource
) : CountriesRepository {
    override suspend fun getMatchCenterRecommendedCountries() : Result<List<Country>> {
        // The raw network call runs inside resultHandler.catchingResult, so this class holds no
        // error handling of its own.
        return resultHandler.catchingResult {
            countryNetworkSource.getMatchCenterRecommendedCountries()
        }
    }

    override suspend fun getCountries(): Result<List<Country>> {
        return resultHandler.catchingResult {
            countryNetworkSource.getCountries()
        }
    }
}
