package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.GetShortTeaserMatchesQuery
import com.valvorix.core.core_network.PlayerTeaserMatchesQuery
import com.valvorix.core.core_network.PopularTeaserMatchesQuery
import com.valvorix.core.core_network.TeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.TeamTeaserMatchesQuery
import com.valvorix.core.core_network.TournamentTeaserMatchesQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.MatchMapper3
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Each method runs one Apollo query and maps its data; when the result path is missing, it throws
 * EmptyServerDataException carrying a query label instead of returning an empty list.
 */
class MatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val teaserMatchesMapper: MatchMapper3,
    private val matchShortInfoMapper: MatchMapper
): MatchesNetworkSource {


    override suspend fun getTeamTeaserMatches(
        teamId: String,
        language: String
    ): List<MatchShortInfoModel> {
        // Any null step in the chain down to edges throws. Below that, missing lists become empty
        // lists, and the single page info is wrapped in a one-element list that may hold null.
        return apolloClient.query(TeamTeaserMatchesQuery(teamId)).execute().data?.team()
            ?.shortInfoV2()?.nearestMatches()?.edges()?.let { edges ->
                teaserMatchesMapper.mapTeaserMatches(
                    nodes = edges.node()?.map { it?.teamFragment4() } ?: listOf(),
                    pageInfoForward = listOf(edges.pageInfo()?.pageInfoFragment()),
                    pageInfoBackward = edges.edges()?.map { it?.matchFragment() } ?: listOf()
                )
            }
            ?: throw EmptyServerDataException("GetTeamTeaserMatchesQuery")
    }

    override suspend fun getShortTeaserMatches(timezone: String): List<MatchShortInfoModel> {
        // The plain let, not ?.let, means the mapper is called even when nodes is null, so the
        // exception fires only if the mapper itself returns null.
        return apolloClient.query(GetShortTeaserMatchesQuery(timezone)).execute().data
            ?.topMatches()
            ?.nearestMatches()
            ?.edges()
            ?.node()
            .let { nodes ->
                teaserMatchesMapper.mapShortTeaserMatches(nodes)
            }
            ?: throw EmptyServerDataException("GetShortTeaserMatchesQuery")
    }

    override suspend fun getPopularShortTeaserMatches(timezone: String): List<MatchShortInfoModel> {
        // As above, the mapper always receives the nodes, null or not, and a null from the mapper
        // is what triggers the throw.
        return apolloClient.query(PopularTeaserMatchesQuery(9)).execute().data
            ?.topMatches
            ?.nearestMatches
            .let { nodes ->
                teaserMatchesMapper.mapPopularTeaserMatches(nodes)
            }
            ?: throw EmptyServerDataException("GetPopularTeaserMatchesQuery")
    }

    override suspend fun getMatchShortInfo(matchId: String): MatchShortInfoModel {
        return apolloClient.query(
            query = GetMatchShortInfoQuery(matchId, cachePolicy(matchId))
        ).execute().data
            ?.stat()
            ?.footballMatch()
            .let { match ->
                matchShortInfoMapper.map(
                    matchFragment = match?.matchFragment(),
                    seasonFragment = match?.seasonFragment()
                )
            }
            ?: throw EmptyServerDataException("GetMatchShortInfoQuery")
    }

    override suspend fun getPlayerTeaserMatches(
        playerId: String,
        language: String
    ): List<MatchShortInfoModel> {
        // Same mapping shape as the team query, reached through stat().player().shortInfo().
        return apolloClient.query(PlayerTeaserMatchesQuery(playerId)).execute().data?.stat()?.player()
            ?.shortInfo()?.nearestMatches()?.edges()?.let { edges ->
                teaserMatchesMapper.mapTeaserMatches(
                    nodes = edges.node()?.map { it?.teamFragment4() } ?: listOf(),
                    pageInfoForward = listOf(edges.pageInfo()?.pageInfoFragment()),
                    pageInfoBackward = edges.edges()?.map { it?.matchFragment() } ?: listOf()
                )
            }
            ?: throw EmptyServerDataException("GetPlayerTeaserMatchesQuery")
    }

    override suspend fun getTeamShortTeaserMatches(
        teamId: String,
        language: String
    ): List<MatchShortInfoModel> {
        // Unlike the teaser variant, the page info goes to the mapper as a single nullable value,
        // not wrapped in a list.
        return apolloClient.query(TeamShortTeaserMatchesQuery(teamId))
            .execute()
            .data
            ?.team()
            ?.shortInfoV2()
            ?.nearestMatches()
            ?.edges()
            ?.let { edges ->
                teaserMatchesMapper.mapTeamShortTeaserMatches(
                    forwardNodes = edges.node()?.map { it?.teamFragment4() } ?: listOf(),
                    backwardPageInfo = edges.pageInfo()?.pageInfoFragment(),
                    backwardNodes = edges.edges()?.map { it?.matchFragment() } ?: listOf()
                )
            } ?: throw EmptyServerDataException("GetTeamShortTeaserMatchesQuery")
    }

    override suspend fun getTournamentTeaserMatches(
        tournamentId: String,
        language: String
    ): List<MatchShortInfoModel> {
        // Here the elements are read without null checks, and the page info arrives as a list that
        // is mapped element by element.
        return apolloClient.query(
            TournamentTeaserMatchesQuery(tournamentId)
        ).execute()
            .data
            ?.stat()
            ?.tournament()
            ?.shortInfo()
            ?.nearestMatches()
            ?.edges()
            ?.let { edges ->
                teaserMatchesMapper.mapTeaserMatches(
                    nodes = edges.node()?.map { it.teamFragment4() } ?: listOf(),
                    pageInfoForward = edges.pageInfo()?.map { it.pageInfoFragment() } ?: listOf(),
                    pageInfoBackward = edges.edges()?.map { it.matchFragment() } ?: listOf()
                )
            } ?: throw EmptyServerDataException("GetTournamentTeaserMatchesQuery")
    }

    // Numeric match ids are queried without a stat source; others use the Valvorix hub.
    private fun cachePolicy(matchId: String): Optional<StatSourceList> {
        // For example, "12345" and "-7" give Absent, while "abc" and "99999999999", which
        // overflows Int, get VALVORIX_HUB.
        return matchId.toIntOrNull()?.let {
            Optional.Absent
        }
            ?: Optional.present(StatSourceList.VALVORIX_HUB)
    }

}
