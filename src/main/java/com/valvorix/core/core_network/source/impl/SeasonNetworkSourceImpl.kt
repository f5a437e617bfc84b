/*
 * Fetches football season, tournament and leaderboard data over GraphQL and turns it into domain
 * models. Each method builds one query, runs it on the shared Apollo client, walks the response
 * from data through stat and football with safe calls, and hands the final node to SeasonMapper or
 * StatRankingMapper. When that mapper returns null, the method throws EmptyServerDataException
 * carrying a query name. No state is kept beyond the injected client and mappers, so the calls
 * need no particular order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.extensions.toSeasonDate
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.GetTopLeaguesLeaderboardsQuery
import com.valvorix.core.core_network.MatchSeasonQuery
import com.valvorix.core.core_network.PlayerSeasonsForStatQuery
import com.valvorix.core.core_network.ScheduleQuery
import com.valvorix.core.core_network.StandingsQuery
import com.valvorix.core.core_network.TableQuery
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.StatRankingMapper
import com.valvorix.core.core_network.models.TeamNetworkRequest
import com.valvorix.core.core_network.source.SeasonNetworkSource

/**
 * StatRankingMapper is used only for the leaderboard group; SeasonMapper converts every other
 * response.
 */
internal class SeasonNetworkSourceImpl(private val apolloClient: ApolloClient, private val seasonMapper: SeasonMapper, private val topLeaguesLeaderboardMapper: StatRankingMapper) : SeasonNetworkSource {
    /**
     * let is called without a safe call, so mapSeasonData receives seasonData even when some level
     * of the path is null. The exception is thrown only when the mapper itself returns null.
     */
    override suspend fun loadPlayerSeasonsForStat(playerId: String): PlayerStatTournamentsAndSeasonsModel = apolloClient.query(PlayerSeasonsForStatQuery(playerId)).execute().data?.stat?.football?.seasonData.let { seasonData -> seasonMapper.mapSeasonData(seasonData) }
            ?: throw EmptyServerDataException("GetPlayerSeasonsForStatQuery")

    /**
     * The query takes no arguments, and only the lastTopSeasonsGroup under topSeasons is mapped;
     * sibling nodes of the response are ignored.
     */
    override suspend fun loadTopLeaguesLeaderboards(): TopLeaguesLeaderboardsData = apolloClient.query(GetTopLeaguesLeaderboardsQuery()).execute().data?.stat?.football?.stat_center?.topSeasons?.lastTopSeasonsGroup.let { lastTopSeasonsGroup -> topLeaguesLeaderboardMapper.mapStatRanking(lastTopSeasonsGroup) }
            ?: throw EmptyServerDataException("GetTopLeaguesLeaderboardsQuery")

    /**
     * Each flag is wrapped in Optional.present, so it goes into the request as given rather than
     * being left out. showGroups is never sent to the server; mapGroups uses it to shape the
     * result locally, and the return type comes from that mapper.
     */
    override suspend fun loadTeamSeasons(teamNetworkRequest: TeamNetworkRequest, tagId: String) = apolloClient.query(TableQuery(
            teamId = teamNetworkRequest.teamId,
            isCurrent = Optional.present(teamNetworkRequest.isCurrent),
            isFinished = Optional.present(teamNetworkRequest.isFinished),
            isGrouped = Optional.present(teamNetworkRequest.isGrouped),
            isHome = Optional.present(teamNetworkRequest.isHome)
    )).execute().data?.stat?.football?.table.let { seasonModel -> seasonMapper.mapGroups(seasonModel, teamNetworkRequest.showGroups) }
            ?: throw EmptyServerDataException("GetTeamSeasonsQuery")

    /**
     * The roster years sit under stat_team, one level deeper than the season nodes read elsewhere,
     * and reach mapStageList even when null.
     */
    override suspend fun loadTeamRosterYears(teamId: String) = apolloClient.query(GetTeamRosterYearsQuery(id = teamId)).execute().data?.stat?.football?.stat_team?.rosterYears.let { rosterYears -> seasonMapper.mapStageList(rosterYears) }
            ?: throw EmptyServerDataException("GetTeamRosterYearsQuery")

    /**
     * Only the tournament id reaches ScheduleQuery, and the whole schedule node is passed to
     * mapPhases.
     */
    override suspend fun loadTournamentSeasons(id: String, queryForStage: String?, tagId: String) = apolloClient.query(ScheduleQuery(tournamentId = id)).execute().data?.stat?.football?.schedule.let { schedule -> seasonMapper.mapPhases(schedule) }
            ?: throw EmptyServerDataException("GetTournamentSeasonsQuery")

    /**
     * StandingsQuery is keyed by team id alone, and the standings node goes to mapSeasonMatches.
     */
    override suspend fun loadTeamSeasonsAndTournaments(teamId: String, locale: String): TeamSeasonsAndTournamentsModel = apolloClient.query(StandingsQuery(teamId = teamId)).execute().data?.stat?.football?.standings.let { standings -> seasonMapper.mapSeasonMatches(standings) }
            ?: throw EmptyServerDataException("GetTeamSeasonsAndTournamentsQuery")

    /**
     * This reads the home tournament and season fragment under stat_team and maps it with
     * mapCurrentSeason.
     */
    override suspend fun loadTeamHomeSeasonAndTournament(teamId: String): SeasonOfTournamentShortModel = apolloClient.query(GetTeamHomeSeasonAndTournamentQuery(teamId = teamId)).execute().data?.stat?.football?.stat_team?.homeTournamentAndSeasonFragment.let { homeTournamentAndSeason -> seasonMapper.mapCurrentSeason(homeTournamentAndSeason) }
            ?: throw EmptyServerDataException("GetTeamHomeSeasonAndTournamentQuery")

    /**
     * Unlike the other loaders this has no elvis, so it never throws EmptyServerDataException. A
     * missing node anywhere on the path reaches toSeasonDate as null, and that extension decides
     * the result.
     */
    override suspend fun loadMatchSeason(matchId: String) = apolloClient.query(MatchSeasonQuery(matchId = matchId)).execute().data?.stat?.football?.statTeam?.season?.date.toSeasonDate()
}
