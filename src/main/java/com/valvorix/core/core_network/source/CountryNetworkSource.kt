/*
 * Declares two suspending reads of Country lists: all countries, and those recommended for the
 * match center.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.country.Country

interface CountryNetworkSource {
    suspend fun getCountries(): List<Country>

    suspend fun getMatchCenterRecommendedCountries(): List<Country>
}
