/*
 * Fetches the matches tab data for teams and tournaments over GraphQL: filter options and paged
 * match lists. Every method runs the same path: build or wrap a query, execute it once on the
 * Apollo client, walk the nullable response down to one node, and hand that node to the shared
 * mapper. The mapper also turns domain requests into the generated paged queries.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.GetTournamentMatchesPagedQuery
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource

class TagTabMatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTabMatchesMapper: MatchStatMapper,
) : TagTabMatchesNetworkSource {
    // Only the first id is sent with the query; the second one is not used here.
    override suspend fun loadTeamFiltersData(id: String, secondaryId: String) = run {
        val response = apolloClient.query(GetTeamMatchesTabFiltersDataQuery(id)).execute()
        // Any null link in the chain (no data, team, tab or filters) ends in the exception, so
        // callers never get a partial result from here.
        val filtersData = response.data?.team?.tab?.filtersData
            ?: throw EmptyServerDataException("GetTeamMatchesTabFiltersDataQuery")
        // The method's return type is whatever this mapper call returns, inferred through run.
        tagTabMatchesMapper.mapStatTeams(filtersData)
    }

    // Only the first id is sent with the query; the second one is not used here.
    override suspend fun loadTournamentFiltersData(id: String, secondaryId: String) = run {
        val response = apolloClient.query(GetTournamentMatchesTabFiltersDataQuery(id)).execute()
        val filtersData = response.data?.tournament?.tab?.filtersData
            ?: throw EmptyServerDataException("GetTournamentMatchesTabFiltersDataQuery")
        tagTabMatchesMapper.mapStatTournament(filtersData)
    }

    override suspend fun loadTeamMatches(request: MatchesRequest) = run {
        // Paging and season arguments are set by the mapper when it builds the query, not in this
        // class.
        val apolloQuery: GetMatchesBySeasonsIdPagedQuery = tagTabMatchesMapper.toStatRequest(request)
        val response = apolloClient.query(apolloQuery).execute()
        val matches = response.data?.matches?.matchesPage?.matches
            ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")
        // Only the matches list reaches the mapper.
        tagTabMatchesMapper.mapStatResponse(matches)
    }

    override suspend fun loadTournamentMatches(query: MatchesQuery) = run {
        // The tournament list uses its own query type and mapper pair, separate from the team path
        // above.
        val apolloQuery: GetTournamentMatchesPagedQuery = tagTabMatchesMapper.toStatMatchesRequest(query)
        val response = apolloClient.query(apolloQuery).execute()
        val matches = response.data?.tournament?.matchesPage?.matches
            ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")
        tagTabMatchesMapper.mapStatMatches(matches)
    }
}
