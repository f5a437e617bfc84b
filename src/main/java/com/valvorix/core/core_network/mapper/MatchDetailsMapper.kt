/*
 * Builds one MatchDetails3 for a match page from the parts of a single query result: the stat
 * match, an optional broadcast fragment, optional news and optional teams. The class holds only
 * injected mappers and hands each field of the result to one of them, so it keeps no state between
 * calls. The one method reads the two club fragments and the live flag once, then passes them to
 * several mappers. Most mappers receive nullable inputs straight from the query and must cope with
 * missing parts themselves.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchDetails3
import com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews
import com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch
import com.valvorix.core.core_network.MatchHomeTabDataQuery.Team
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * Each constructor value is a mapper used for one or more result fields. matchHelperMapper serves
 * three of them: match state, broadcast grouping and betting odds. penaltyShootoutMapper and
 * matchEventsMapper are different types, and both read the same statMatch.events.
 */
class MatchDetailsMapper(
    private val penaltyShootoutMapper: MatchEventsMapper,
    private val matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
    private val matchEventsMapper: MatchEventsMapper2,
    private val matchStatisticsMapper: MatchStatisticsMapper,
    private val matchTeamsInfoMapper: MatchTeamsMapper,
    private val aboutMatchWidgetDataMapper: MatchMapper4,
    private val matchHelperMapper: NetworkModelMapper,
    private val matchTableMapper: TournamentTableMapper,
    private val matchSquadDataMapper: MatchMapper2,
    private val matchFactoidMapper: BettingFactoidsMapper,
    private val matchContentFeedMapper: MatchNewsMapper,
    private val matchTabsMapper: MatchTabMapper,
    private val matchBestPlayersStatsMapper: MatchBestPlayersMapper,
    private val matchAvgGameStatsMapper: MatchStatsMapper2,
    private val broadcastersDataMapper: MatchBroadcastMapper,
) {

    /**
     * Every call that takes clubs gets the home club as the first team and the away club as the
     * second, like the stats, line-ups and ids. A null team only nulls the club arguments, so
     * mapping still goes on. An empty broadcast grouping becomes null rather than an empty result.
     * hasBroadcasts is true only when the broadcasters list is present and non-empty, no matter
     * what broadcast holds. matchEventsCount feeds eventCount.
     */
    fun mapStatMatch(
        statMatch: StatMatch,
        broadcast: BroadcastFragment?,
        matchNews: MatchNews?,
        team: Team?,
    ): MatchDetails3 {
        // The home club is read once and reused by meetings, statistics, table, squad, best
        // players and average stats. It is null when team or any link in the chain is null.
        val homeClub = team?.matchTeamsFragment?.home?.clubFragment
        // The away club is read the same way and is always passed in the second-team position.
        val awayClub = team?.matchTeamsFragment?.away?.clubFragment
        // Only the LIVE status yields true. Every other status, finished or scheduled, gives
        // false. The flag drives both the events mapper and the squad's eventsFlag.
        val isLive = statMatch.status == MatchStatus.LIVE
        // Named arguments are evaluated in the order written, and each mapper is called once per
        // field. In matchSquad, count comes from the match id. For example, "123" gives 123, and a
        // non-numeric id gives 0. In tournamentTable, listOfNotNull drops a missing club, so with
        // only the home club known teamIds holds one id, and with no team it is empty.
        return MatchDetails3(
            matchState = matchHelperMapper.fromMatchStatus(statMatch.status),
            penaltyShootoutData = penaltyShootoutMapper.mapMatchEvents(
                matchEvents = statMatch.events,
                teams = team?.matchTeamsFragment
            ),
            matchTeamMeetings = matchTeamMeetingsMapper.mapTournamentMatches(
                teamFirst = homeClub,
                teamSecond = awayClub,
                matches = statMatch.meetings
            ),
            statistics = matchStatisticsMapper.mapStatistics(
                firstTeamStats = statMatch.homeTeamInfo?.stats?.map { it.statItemFragment },
                secondTeamStats = statMatch.awayTeamInfo?.stats?.map { it.statItemFragment },
                firstTeam = homeClub,
                secondTeam = awayClub,
            ),
            matchEventsData = team?.let {
                // Events are built only when team is present, so matchEventsData is null without
                // it. The penalty shootout call above still runs with null teams.
                matchEventsMapper.buildMatchEvents(
                    events = statMatch.events,
                    teams = it.matchTeamsFragment,
                    status = statMatch.status,
                    isLive = isLive,
                )
            },
            matchTeams = matchTeamsInfoMapper.mapMatchTeams(
                home = team?.homeSide?.team,
                away = team?.awaySide?.team
            ),
            matchData = aboutMatchWidgetDataMapper.mapMatch(
                matchStatus = statMatch.status,
                about = statMatch.about
            ),
            tournamentTable = matchTableMapper.mapTournamentTable(
                groupStage = statMatch.tableStage?.table?.groupStageNode,
                stageId = statMatch.tableStage?.id,
                tournamentTypeId = statMatch.tableStage?.typeId,
                tournamentName = statMatch.tournament.name,
                tournamentId = statMatch.tournament.id,
                seasonName = statMatch.tournament.season.name,
                teamIds = listOfNotNull(homeClub?.id, awayClub?.id),
            ),
            broadcasts = matchHelperMapper.groupBroadcastByStatus(broadcast)
                .let { if (it.isEmpty()) null else it },
            matchSquad = matchSquadDataMapper.mapMatch(
                matchDetails1 = statMatch.homeTeamInfo?.matchDetailsFragment,
                matchDetails2 = statMatch.awayTeamInfo?.matchDetailsFragment,
                club1 = homeClub,
                club2 = awayClub,
                count = statMatch.id.toIntOrNull() ?: 0,
                eventsFlag = isLive,
                matchEvents = statMatch.events
            ),
            bettingOdds = matchHelperMapper.mapBettingOdds(statMatch.odds),
            bettingFactoids = matchFactoidMapper.mapBettingFactoids(statMatch.bettingFactoids),
            tabs = matchTabsMapper.mapMatchTabs(
                statMatch.tabs?.map { it.matchPageFragment },
                !statMatch.broadcasters?.broadcastFragment2?.broadcasters.isNullOrEmpty()
            ),
            eventCount = statMatch.matchEventsCount,
            matchContentFeed = matchContentFeedMapper.mapMatchNews(
                typenameRaw = null,
                items = matchNews?.items,
                team1 = team?.homeSide?.team?.matchTeamFragment2,
                team2 = team?.awaySide?.team?.matchTeamFragment2
            ),
            bestPlayersStats = matchBestPlayersStatsMapper.toBestPlayers(
                bestPlayers = statMatch.statsBestPlayers?.bestPlayersFragment,
                homeClub = homeClub,
                awayClub = awayClub
            ),
            matchStats = matchAvgGameStatsMapper.mapMatchStats(
                stats = statMatch.averageStats?.averageStatsFragment,
                homeClub = homeClub,
                awayClub = awayClub,
                teamSeasonName = statMatch.tournament.season.name
            ),
            broadcastersData = statMatch.broadcasters?.let {
                // broadcastersData comes from statMatch.broadcasters alone, not from the broadcast
                // argument that feeds broadcasts. It is null when that query field is absent.
                broadcastersDataMapper.mapMatchBroadcast(it.broadcastFragment2)
            },
        )
    }
}
