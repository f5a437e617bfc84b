/*
 * Runs a text search over Apollo and returns the found tags as SearchTagModel items inside an
 * OperationResult.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.source.SearchNetworkSource

class SearchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val searchMapper: RecommendationsMapper,
) : SearchNetworkSource {

    override suspend fun search(query: String): OperationResult<List<SearchTagModel>> =
        try {
            val response = apolloClient.query(SearchQuery(text = query)).execute()
            // Missing data is not an error here: a null at any step just gives null sections.
            val sections = response.data?.searchQueries?.search?.sections
            // The mapper receives the sections even when they are null, and a null result becomes
            // an empty list, so an empty Success means no results. Only an exception turns into a
            // Failure.
            OperationResult.Success(searchMapper.mapSearchResults(sections).orEmpty().map(searchMapper::mapSearchTagModel))
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
}
