/*
 * Fetches football match-center data over GraphQL through Apollo and turns the generated response
 * types into domain models with MatchCenterMapper. For tournament lists, a flag picks either the
 * live query or the tournament-filtered query. Both queries yield the same fragment, so one mapper
 * call builds the MatchCenter. Country lookups go through their own query and mapper method. A
 * missing result on either path throws EmptyServerDataException instead of returning null.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.MatchCenterLiveQuery
import com.valvorix.core.core_network.GetMatchCenterQuery
import com.valvorix.core.core_network.TournamentMatchesQuery
import com.valvorix.core.core_network.fragment.MatchCenterFragment
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch
import com.valvorix.core.core_network.source.MatchCenterNetworkSource

class MatchCenterNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchCenterMapper: MatchCenterMapper,
    private val localeMapper: LanguageMapper,
) : MatchCenterNetworkSource {

    override suspend fun loadTournamentsWithMatches(
        date: String,
        countryId: String,
        tournamentId: String,
        isLive: Boolean,
    ): MatchCenter {
        // tournamentId is used only when isLive is false.
        val fragment = if (isLive) {
            loadLiveMatches(date = date)
        } else {
            loadAllMatches(date = date, tournamentId = tournamentId)
        }
        // The extension takes a nullable receiver, so a null fragment reaches the mapper, and the
        // exception fires only if the mapper returns null.
        return with(matchCenterMapper) { fragment.toMatchCenter() }
            ?: throw EmptyServerDataException("MatchCenterQuery")
    }

    /**
     * Yields null if the response has no data or any nested level is absent.
     */
    private suspend fun loadLiveMatches(date: String): MatchCenterFragment? =
        apolloClient.query(MatchCenterLiveQuery(date = date))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_matchesLiteByDate
            ?.matchCenterFragment

    private suspend fun loadAllMatches(date: String, tournamentId: String): MatchCenterFragment? =
        apolloClient.query(TournamentMatchesQuery(date = date, tournamentId = tournamentId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.statMatchesLiteByDate
            ?.matchCenterFragment

    override suspend fun loadMatchesByCountry(countryId: String, date: String): MatchCenterMatch {
        return apolloClient.query(GetMatchCenterQuery(countryId = countryId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.country
            ?.let {
                // Runs only when every level down to country is present; otherwise the elvis
                // branch throws.
                matchCenterMapper.toMatchCenterMatch(country = it)
            } ?: throw EmptyServerDataException("GetMatchesByCountryQuery")
    }
}
