/*
 * Fetches two country lists from the GraphQL server through Apollo and turns the raw edges or
 * entries into domain Country objects with CountryMapper. Each method runs one query and walks a
 * chain of nullable fields, and a null at any link ends in EmptyServerDataException labelled with
 * the query name.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CountriesPageQuery
import com.valvorix.core.core_network.CountriesQuery
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.source.CountryNetworkSource

/**
 * Loads the country lists. A missing list fails; countries without a flag are left out by the
 * mapper.
 */
class CountryNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val countryMapper: CountryMapper,
) : CountryNetworkSource {

    /**
     * Reads stat.football.countries.edges. An empty edge list is not an error: it is passed to
     * mapCountries like any other.
     */
    override suspend fun getCountries(): List<Country> =
        apolloClient.query(CountriesQuery())
            .execute()
            .data
            ?.stat
            ?.football
            ?.countries
            ?.edges
            ?.let(countryMapper::mapCountries)
            ?: throw EmptyServerDataException("CountriesQuery")

    /**
     * Takes the same kind of walk for the match center, but through recommendedCountries.entries,
     * so this list goes through mapCountryEntries rather than mapCountries.
     */
    override suspend fun getMatchCenterRecommendedCountries(): List<Country> =
        apolloClient.query(CountriesPageQuery())
            .execute()
            .data
            ?.stat
            ?.football
            ?.recommendedCountries
            ?.entries
            ?.let(countryMapper::mapCountryEntries)
            ?: throw EmptyServerDataException("CountriesPageQuery")
}
