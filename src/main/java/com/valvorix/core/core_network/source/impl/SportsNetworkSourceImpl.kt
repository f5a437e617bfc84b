/*
 * Fetches the sports list with Apollo and maps its items to SportModel values through SportMapper.
 * Any exception, and any empty mapped list, is returned as a Failure, so loadSports never throws
 * to its caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.source.SportsNetworkSource

class SportsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val sportsMapper: SportMapper,
    private val localeMapper: LanguageMapper,
) : SportsNetworkSource {

    override suspend fun loadSports(locale: String): OperationResult<List<SportModel>> =
        try {
            val response = apolloClient.query(SportsListQuery()).execute()
            // If any step of this chain is null, list is null, and it is passed to the mapper
            // unchanged.
            val list = response.data?.sports?.sportsFragment?.items
            val parsed = sportsMapper.mapSportFilters(list)
            // An empty mapped list becomes a Failure with EmptyServerDataException, so a Success
            // always holds at least one sport.
            if (parsed.isEmpty()) OperationResult.Failure(EmptyServerDataException("SportsListQuery()"))
            else OperationResult.Success(parsed)
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
}
