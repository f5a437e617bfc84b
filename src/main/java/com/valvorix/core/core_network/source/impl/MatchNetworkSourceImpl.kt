/*
 * Loads the data for each match screen section from a GraphQL server. Every method builds one
 * query from the match id (and, for the home tab, a language code), executes it once on the shared
 * Apollo client, pulls the needed fragments out of the nullable response tree and hands them to
 * one mapper. The methods share only the injected client and mappers, so they can be called in any
 * order. A missing required piece, or a mapper returning null, raises EmptyServerDataException
 * with the query name; the broadcast load fails only when the response has no data at all.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchDetails2 as MatchHeaderModel
import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchHomeTabData
import com.valvorix.common.common_models.domain.match_new.MatchSquad as MatchSquadTabData
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchDetails as MatchTableTabData
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.MatchHeaderQuery
import com.valvorix.core.core_network.MatchHomeTabDataQuery
import com.valvorix.core.core_network.MatchSquadTabDataQuery
import com.valvorix.core.core_network.MatchStatisticsTabDataQuery
import com.valvorix.core.core_network.MatchTableTabDataQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.BroadcastFragment2
import com.valvorix.core.core_network.fragment.MatchDetailsFragment2
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchMapper5
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchHeaderMapper
import com.valvorix.core.core_network.mapper.MatchSquadTabDataMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsTabDataMapper
import com.valvorix.core.core_network.mapper.MatchTableTabDataMapper
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.type.MatchStatus

/**
 * Each mapper serves one loader: the broadcast mapper is used only by loadMatchBroadcastData, and
 * the locale mapper only to build the home tab query.
 */
internal class MatchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchHeaderMapper: MatchHeaderMapper,
    private val matchHomeTabDataMapper: MatchDetailsMapper,
    private val matchStatisticsTabDataMapper: MatchStatisticsTabDataMapper,
    private val matchTableTabDataMapper: MatchTableTabDataMapper,
    private val matchBroadcastTabDataMapper: MatchMapper5,
    private val matchSquadTabDataMapper: MatchSquadTabDataMapper,
    private val localeMapper: LanguageMapper,
) : MatchNetworkSource {

    /**
     * Header and team info come from two branches of one response, match and matchLite. Either may
     * be null; the mapper decides what that means, and only its null result becomes an exception.
     */
    override suspend fun loadMatchHeader(matchId: String): MatchHeaderModel {
        val query = MatchHeaderQuery(matchId)
        val response = apolloClient.query(query).execute()

        val header = response.data?.stat?.football?.match?.matchHeaderFragment
        val teamsInfo = response.data?.stat?.football?.matchLite?.matchTeamsFragment
        return matchHeaderMapper.map(
            matchHeaderFragment = header,
            matchTeamsInfoFragment = teamsInfo,
        ) ?: throw EmptyServerDataException("GetMatchHeaderQuery")
    }

    /**
     * Only the statistics are required. The teams info is passed as null when match or its
     * matchTeamsInfo is absent, so a match without team data still maps.
     */
    override suspend fun loadMatchStatisticsTabData(matchId: String): MatchStatisticsTabData {
        val query = MatchStatisticsTabDataQuery(matchId)
        val response = apolloClient.query(query).execute()
        val match = response.data?.matchStatistics?.match
        val statistics = match?.matchStatistic
        val matchTeamsInfo = match?.matchTeamsInfo
        return if (statistics != null) {
            matchStatisticsTabDataMapper.map(statistics, matchTeamsInfo?.teamsInfo)
        } else {
            throw EmptyServerDataException("GetMatchStatisticsByIdQuery")
        }
    }

    override suspend fun loadMatchHomeTabData(
        matchId: String,
        timezone: String,
        languageCode: String,
    ): MatchHomeTabData {
        // The same languageCode feeds two variables: lang is sent as Optional.Absent when
        // toLanguage returns null, while language always carries the value of toLanguageId.
        val query = MatchHomeTabDataQuery(
            matchId,
            lang = Optional.presentIfNotNull(localeMapper.toLanguage(languageCode)),
            language = localeMapper.toLanguageId(languageCode),
        )
        val response = apolloClient.query(query).execute()
        val data = response.data
        val matchStat = data?.stat?.football?.statMatch
        // data and the match are required. The broadcast, the news and the teams may still be
        // null and are passed through.
        return if (data != null && matchStat != null) {
            matchHomeTabDataMapper.mapStatMatch(
                statMatch = matchStat,
                broadcast = data.broadcastQueries.get?.broadcastFragment,
                matchNews = data.matchNews,
                team = data.stat.football.team,
            )
        } else {
            throw EmptyServerDataException("GetMatchHomeTabDataQuery")
        }
    }

    override suspend fun loadMatchTableTabData(
        matchId: String,
        timezone: String,
    ): MatchTableTabData {
        val query = MatchTableTabDataQuery(
            matchId,
        )
        val response = apolloClient.query(query).execute()
        // The teams list is read from the same response below, not from tableData, because it sits
        // beside statMatch under football.
        val tableData = response.data?.stat?.football?.statMatch
        // Only the match is required. The teams handed to the mapper may be null.
        return if (tableData != null) {
            matchTableTabDataMapper.map(
                statMatch = tableData,
                teams = response.data?.stat?.football?.teams,
            )
        } else {
            throw EmptyServerDataException("GetMatchTableTabDataQuery")
        }
    }

    /**
     * Unlike the other loaders, only a response without data fails here. Every fragment below may
     * be null and goes to the mapper as is.
     */
    override suspend fun loadMatchBroadcastData(
        matchId: String,
    ): MatchBroadcastData {
        val query = GetMatchBroadcastQuery(
            matchId,
        )
        val response = apolloClient.query(query).execute()
        val data = response.data ?: throw EmptyServerDataException(
            "GetMatchBroadcastQuery"
        )
        val match: BroadcastFragment? = data.broadcastQueries.get?.broadcastFragment
        // Status, events, penalties, broadcasters and the previous match all come from stat_match,
        // and the teams from stat_match_lite. When stat_match is null, all five of its values
        // become null together.
        val matchStatus: MatchStatus? = data.stat.football.stat_match?.matchStatus
        val matchEvents: MatchEventsFragment? = data.stat.football.stat_match?.matchEvents
        val matchTeam: MatchTeamsFragment? = data.stat.football.stat_match_lite?.matchTeams
        val hadPenalty: Boolean? = data.stat.football.stat_match?.hadPenalties
        val broadcasters: BroadcastFragment2? = data.stat.football.stat_match?.broadcasters?.broadcastFragment2
        // The previous meeting comes only from the first entry of versus. An empty or missing
        // list yields null.
        val previousMatch: MatchDetailsFragment2? =
            data.stat.football.stat_match?.versus?.matches?.firstOrNull()?.matchDetailsFragment2

        // hadPenalty is passed by position, so it must stay the mapper's first parameter, ahead of
        // the named arguments.
        return matchBroadcastTabDataMapper.toMatch(
            hadPenalty,
            broadcast = match,
            status = matchStatus,
            events = matchEvents,
            teams = matchTeam,
            broadcasters = broadcasters,
            match = previousMatch,
        )
    }

    /**
     * Squad and teams info both come from squad.matchSquad and reach the mapper even when null.
     * Only the mapper's null result throws.
     */
    override suspend fun loadMatchSquadTabData(
        matchId: String,
        languageCode: String,
    ): MatchSquadTabData {
        val query = MatchSquadTabDataQuery(
            matchId,
        )
        val response = apolloClient.query(query).execute()
        return matchSquadTabDataMapper.map(
            squad = response.data?.squad?.matchSquad?.squad,
            teamsInfo = response.data?.squad?.matchSquad?.teamsInfo?.teamsInfo,
        ) ?: throw EmptyServerDataException("GetMatchSquadTabDataQuery")
    }
}
