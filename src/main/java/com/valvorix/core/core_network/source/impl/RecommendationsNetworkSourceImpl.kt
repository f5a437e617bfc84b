/*
 * Fetches the recommended search tags over Apollo and reports them as an OperationResult. The
 * query data goes through RecommendationsMapper twice: once to extract the search tags, then once
 * per tag to build each SearchTagModel. Any exception, missing data included, ends as a Failure
 * rather than being thrown.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.RecommendationsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.source.RecommendationsNetworkSource

class RecommendationsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val searchMapper: RecommendationsMapper,
) : RecommendationsNetworkSource {

    override suspend fun execute(): OperationResult<List<SearchTagModel>> =
        try {
            val data = apolloClient.query(RecommendationsQuery()).execute().data
                ?: throw EmptyServerDataException("RecommendationsQuery()")
            // Each tag is mapped on its own, and the result keeps the order of searchTags.
            OperationResult.Success(searchMapper.mapRecommendations(data).searchTags.map(searchMapper::mapSearchTagModel))
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
}
