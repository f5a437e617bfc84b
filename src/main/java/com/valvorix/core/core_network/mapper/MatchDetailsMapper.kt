package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchDetails3
import com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews
import com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch
import com.valvorix.core.core_network.MatchHomeTabDataQuery.Team
import com.valvorix.core.core_network.fragment.BroadcastFragment

/**
 * Builds one MatchDetails3 from a single match query result by handing each section to its own
 * mapper. Note that penaltyShootoutMapper is the MatchEventsMapper, while matchEventsMapper is the
 * MatchEventsMapper2.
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
     * Every call that takes clubs gets team's secondTeam() as firstTeam and firstTeam() as
     * secondTeam, while stats, lineups and ids come from homeTeamInfo as first and awayTeamInfo as
     * second. Change this pairing in all calls together, or the sides will disagree between
     * widgets. A null team only nulls the club arguments, so mapping still goes on. standings(),
     * tournament(), season() and bettingFactoids() are read without safe calls, unlike the other
     * fields. An empty broadcast grouping becomes null rather than an empty result. hasBroadcasts
     * is true only when the broadcasters link is present and non-empty, no matter what broadcast
     * holds. Null periods and null short names are dropped, so two periods with one missing name
     * give a list of one. matchEventsCount() feeds both the statistics and eventCount.
     */
    fun mapStatMatch(
        statMatch: StatMatch,
        broadcast: BroadcastFragment?,
        matchNews: MatchNews?,
        team: Team?,
    ) = MatchDetails3(
        matchState = matchHelperMapper.mapMatchState(statMatch.status()),
        penaltyShootoutData = penaltyShootoutMapper.mapMatchEvents(
            events = statMatch.events(),
            clubs = team?.products()
        ),
        matchTeamMeetings = matchTeamMeetingsMapper.mapTeamMeetings(
            firstTeam = team?.products()?.secondTeam()?.club(),
            secondTeam = team?.products()?.firstTeam()?.club(),
            games = statMatch.teamMeetings()?.games()
        ),
        statistics = matchStatisticsMapper.mapStatistics(
            firstTeamStats = statMatch.homeTeamInfo()?.statistics()?.stats(),
            secondTeamStats = statMatch.awayTeamInfo()?.statistics()?.stats(),
            firstTeam = team?.products()?.secondTeam()?.club(),
            secondTeam = team?.products()?.firstTeam()?.club(),
            eventsCount = statMatch.matchEventsCount(),
        ),
        matchEventsData = matchEventsMapper.mapEvents(
            events = statMatch.events(),
            clubs = team?.products(),
            matchStatus = statMatch.status(),
            matchPeriod = statMatch.matchPeriod(),
        ),
        matchTeams = matchTeamsInfoMapper.mapMatchTeams(
            firstTeam = statMatch.homeTeamInfo()?.team(),
            secondTeam = statMatch.awayTeamInfo()?.team()
        ),
        matchData = aboutMatchWidgetDataMapper.mapMatch(
            matchTournamentName = statMatch.matchName(),
            matchStatus = statMatch.status(),
            matchTime = statMatch.currentTime(),
            matchPeriods = statMatch.periods()?.mapNotNull { it?.shortName() },
            matchLevel = statMatch.matchLevel()?.name(),
            firstTeamInfo = statMatch.homeTeamInfo()?.team()?.details(),
            secondTeamInfo = statMatch.awayTeamInfo()?.team()?.details()
        ),
        tournamentTable = matchTableMapper.mapTournamentTable(
            table = statMatch.standings().table(),
            firstTeamId = statMatch.homeTeamInfo()?.team()?.ids()?.id(),
            secondTeamId = statMatch.awayTeamInfo()?.team()?.ids()?.id(),
            seasonName = statMatch.tournament().season().name(),
            seasonId = statMatch.tournament().season().id(),
            tournamentId = statMatch.tournament().id()
        ),
        broadcasts = matchHelperMapper.groupBroadcastByStatus(broadcast)
            .let { if (it.isEmpty()) null else it },
        matchSquad = matchSquadDataMapper.mapMatch(
            firstLineup = statMatch.homeTeamInfo()?.lineup(),
            secondLineup = statMatch.awayTeamInfo()?.lineup(),
            firstTeam = team?.products()?.secondTeam()?.club(),
            secondTeam = team?.products()?.firstTeam()?.club(),
            formations = statMatch.formations(),
            matchPeriod = statMatch.matchPeriod(),
            events = statMatch.events()
        ),
        bettingOdds = matchHelperMapper.mapBettingOdds(statMatch.bettingOdds()),
        bettingFactoids = matchFactoidMapper.mapBettingFactoids(statMatch.bettingFactoids().factoidsResults()),
        tabs = matchTabsMapper.mapMatchTabs(
            tabs = statMatch.tabs()?.map { it.tab() },
            hasBroadcasts = !statMatch.broadcasters()?.broadcastersFragment()?.link().isNullOrEmpty()
        ),
        eventCount = statMatch.matchEventsCount(),
        matchContentFeed = matchContentFeedMapper.mapMatchNews(
            maincontentId = "",
            squadIds = matchNews?.products(),
            firstTeamIds = statMatch.homeTeamInfo()?.team()?.ids(),
            secondTeamIds = statMatch.awayTeamInfo()?.team()?.ids()
        ),
        bestPlayersStats = matchBestPlayersStatsMapper.mapBestPlayers(
            products = statMatch.statsBestPlayers()?.products(),
            firstTeam = team?.products()?.secondTeam()?.club(),
            secondTeam = team?.products()?.firstTeam()?.club()
        ),
        matchStats = matchAvgGameStatsMapper.mapMatchStats(
            products = statMatch.outsTime()?.products(),
            firstTeam = team?.products()?.secondTeam()?.club(),
            secondTeam = team?.products()?.firstTeam()?.club(),
            tournamentId = statMatch.tournament().id()
        ),
        broadcastersData = broadcastersDataMapper.mapMatchBroadcast(
            broadcasters = statMatch.broadcasters()?.broadcastersFragment()
        ),
    )
}
