/*
 * Fetches football match data through Apollo GraphQL queries and turns the responses into domain
 * models for the MatchesNetworkSource interface. Each method builds one query, executes it, walks
 * down the nullable data, stat, football chain and hands what it finds to one of two injected
 * mappers: teaserMatchesMapper for teaser lists and matchShortInfoMapper for a single match. When
 * the response comes back empty, the method throws EmptyServerDataException with the query's name.
 * The team, player and tournament methods share one shape, passing last, current and next matches
 * to mapMatchList2. Only getMatchShortInfo uses the private cachePolicy helper, which picks the
 * stat-source variable from the format of the id.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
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
 * Holds only the injected client and mappers and no mutable state, so the methods can be called in
 * any order; each one suspends while its query executes.
 */
class MatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val teaserMatchesMapper: MatchMapper3,
    private val matchShortInfoMapper: MatchMapper
): MatchesNetworkSource {


    /**
     * The fragment is unwrapped from each list element, and the three groups reach mapMatchList2
     * as last, current and next. For example, a team with null lastMatches, a current match and
     * two next matches gives last as an empty list, current as that fragment and next as two
     * fragments.
     */
    override suspend fun getTeamTeaserMatches(
        teamId: String,
        language: String
    ): List<ShortTeaserMatchModel> {
        // A missing team throws. Below it, missing lists become empty lists and a missing current
        // match drops out.
        return apolloClient.query(TeamTeaserMatchesQuery(teamId)).execute().data?.stat
            ?.football?.entity?.let { team ->
                teaserMatchesMapper.mapMatchList2(
                    last = team.lastMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf(),
                    current = team.currentMatch?.matchShortTeaserLiteDataFragment,
                    next = team.nextMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf()
                )
            }
            ?: throw EmptyServerDataException("GetTeamTeaserMatchesQuery")
    }

    /**
     * Null elements inside the matches list are removed before mapping, so mapShortTeaserMatchList
     * gets either null or a list with no null entries.
     */
    override suspend fun getShortTeaserMatches(timezone: String): List<ShortTeaserMatchModel> {
        // The plain let, not ?.let, means the mapper is called even when the matches are null, so
        // the exception fires only if the mapper itself returns null.
        return apolloClient.query(GetShortTeaserMatchesQuery(timezone)).execute().data
            ?.stat
            ?.football
            ?.statTeaser
            ?.matches
            ?.filterNotNull()
            .let { nodes ->
                teaserMatchesMapper.mapShortTeaserMatchList(nodes)
            }
            ?: throw EmptyServerDataException("GetShortTeaserMatchesQuery")
    }

    /**
     * Unlike getShortTeaserMatches, no filterNotNull runs here, so the list handed to mapMatchList
     * may contain null entries.
     */
    override suspend fun getPopularShortTeaserMatches(timezone: String): List<ShortTeaserMatchModel> {
        // As above, the mapper always receives the matches, null or not, and a null from the
        // mapper is what triggers the throw.
        return apolloClient.query(PopularTeaserMatchesQuery(9)).execute().data
            ?.stat
            ?.football
            ?.statTeaser
            ?.matches
            .let { nodes ->
                teaserMatchesMapper.mapMatchList(nodes)
            }
            ?: throw EmptyServerDataException("GetPopularTeaserMatchesQuery")
    }

    override suspend fun getMatchShortInfo(matchId: String): MatchShortInfoModel {
        // Because the chain ends in a plain let, a missing football block still reaches mapMatch,
        // with both stateMatch and liteMatch null; the exception fires only if mapMatch returns
        // null. The second query argument comes from cachePolicy, so an id like "12345" sends the
        // stat source as Absent.
        return apolloClient.query(
            query = GetMatchShortInfoQuery(matchId, cachePolicy(matchId))
        ).execute().data
            ?.stat
            ?.football
            .let { match ->
                matchShortInfoMapper.mapMatch(
                    stateMatch = match?.stat_match,
                    liteMatch = match?.stat_match_lite
                )
            }
            ?: throw EmptyServerDataException("GetMatchShortInfoQuery")
    }

    override suspend fun getPlayerTeaserMatches(
        playerId: String,
        language: String
    ): List<ShortTeaserMatchModel> {
        // Same mapping shape as the team query, reached through the player.
        return apolloClient.query(PlayerTeaserMatchesQuery(playerId)).execute().data?.stat
            ?.football?.entity?.let { player ->
                teaserMatchesMapper.mapMatchList2(
                    last = player.lastMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf(),
                    current = player.currentMatch?.matchShortTeaserLiteDataFragment,
                    next = player.nextMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf()
                )
            }
            ?: throw EmptyServerDataException("GetPlayerTeaserMatchesQuery")
    }

    override suspend fun getTeamShortTeaserMatches(
        teamId: String,
        language: String
    ): List<ShortTeaserMatchModel> {
        // Differs from getTeamTeaserMatches only in the query class; the entity is mapped the same
        // way, and a null at data, stat, football or entity throws.
        return apolloClient.query(TeamShortTeaserMatchesQuery(teamId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.entity
            ?.let { team ->
                teaserMatchesMapper.mapMatchList2(
                    last = team.lastMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf(),
                    current = team.currentMatch?.matchShortTeaserLiteDataFragment,
                    next = team.nextMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf()
                )
            } ?: throw EmptyServerDataException("GetTeamShortTeaserMatchesQuery")
    }

    override suspend fun getTournamentTeaserMatches(
        tournamentId: String,
        language: String
    ): List<ShortTeaserMatchModel> {
        // The tournament entity is mapped with the same last, current and next split as teams and
        // players, and a null anywhere down to entity throws.
        return apolloClient.query(
            TournamentTeaserMatchesQuery(tournamentId)
        ).execute()
            .data
            ?.stat
            ?.football
            ?.entity
            ?.let { tournament ->
                teaserMatchesMapper.mapMatchList2(
                    last = tournament.lastMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf(),
                    current = tournament.currentMatch?.matchShortTeaserLiteDataFragment,
                    next = tournament.nextMatches?.map { it.matchShortTeaserLiteDataFragment } ?: listOf()
                )
            } ?: throw EmptyServerDataException("GetTournamentTeaserMatchesQuery")
    }

    // Numeric match ids are queried without a stat source; others use the Valvorix hub.
    private fun cachePolicy(matchId: String): Optional<StatSourceList> {
        // For example, "12345" and "-7" give Absent, while "abc" and "99999999999", which
        // overflows Int, get VALVORIX_HUB.
        return matchId.toIntOrNull()?.let {
            // The parsed Int itself is ignored, so any successful parse, zero included, yields
            // Absent, which Apollo leaves out of the request variables. Because Absent is
            // non-null, the elvis branch does not run.
            Optional.Absent
        }
            ?: Optional.present(StatSourceList.VALVORIX_HUB)
    }

}
