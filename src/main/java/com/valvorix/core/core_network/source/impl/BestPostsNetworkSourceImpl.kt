/*
 * Fetches the best posts through an Apollo GraphQL query, optionally filtered by one sport, and
 * builds the result with PostMapper. The sport filter is built first because PostMapper derives
 * the per-sport limit from it, and both values go into the same query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.mapper.PostMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.source.BestPostsNetworkSource

class BestPostsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val bestPostsMapper: PostMapper,
    private val sportsMapper: SportMapper
) : BestPostsNetworkSource {
    override suspend fun getBestPosts(sportId: String) = run {

        // The literal "DEFAULT_ID" or an empty string leaves the sports argument absent and never
        // calls SportMapper; any other id is parsed and sent as present.
        val sportsId =
            if (sportId == "DEFAULT_ID" || sportId.isEmpty()) Optional.absent() else Optional.present(
                sportsMapper.parseSportId(sportId)
            )
        val sportLimit = bestPostsMapper.getSportLimit(sportsId)

        val response = apolloClient.query(
            com.valvorix.core.core_network.GetBestPostsQuery(
                sports = sportsId,
                sportLimit = sportLimit
            )
        ).execute()
        // A response without data throws here, so callers get an exception instead of mapped
        // posts.
        val responseData =
            response.data ?: throw EmptyServerDataException("GetBestPostsQuery")
        bestPostsMapper.mapPosts(responseData)
    }
}
