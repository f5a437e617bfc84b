/*
 * Converts country fragments from two different country queries into Country models through one
 * shared mapCountry step, dropping null entries and any country whose flag link is empty.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.CountriesQuery
import com.valvorix.core.core_network.CountriesPageQuery

class CountryMapper {

    fun mapCountries(countryList: List<CountriesQuery.Edge?>): List<Country> {
        return countryList.filterNotNull().mapNotNull { edge ->
            mapCountry(edge.countryFragment)
        }
    }

    /**
     * A country with an empty flag link maps to null, so both list functions leave it out
     * entirely.
     */
    fun mapCountry(country: CountryFragment?): Country? {
        return country?.let {
            Country(
                id = it.id,
                name = it.name,
                flagUrl = it.flag.link
            )
        }?.takeIf { it.flagUrl.isNotEmpty() }
    }

    fun mapCountryEntries(countryList: List<CountriesPageQuery.Entry?>): List<Country> {
        return countryList.filterNotNull().mapNotNull { edge ->
            mapCountry(edge.countryFragment)
        }
    }
}
