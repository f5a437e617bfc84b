/*
 * Declares the two country lookups that interactors suspend on, each returning an OperationResult
 * that wraps a country list.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

interface CountriesRepository {
    suspend fun getMatchCenterRecommendedCountries(): OperationResult<List<Country>>
    suspend fun getCountries(): OperationResult<List<Country>>
}
