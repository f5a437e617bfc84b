/*
 * Fans one statistics query result out to seven section mappers and collects their results into
 * MatchStatisticsTabData. Home and away clubs are read once from the teams fragment and passed to
 * every section in home-then-away order. The season name is shared by the summary, average-stats
 * and goals-per-quarter sections. Each mapper decides on its own whether its section ends up empty
 * or null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.core.core_network.MatchStatisticsTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamsFragment

/**
 * Builds the statistics tab of a match by handing each section to its own mapper. The home team
 * is the first team throughout.
 */
class MatchStatisticsTabDataMapper(
    private val matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
    private val matchStatisticsMapper: MatchStatisticsMapper,
    private val matchTeamLastMatchesMapper: MatchTeamLastMatchesMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val matchSummaryStatsMapper: MatchSummaryMapper,
    private val matchAvgGameStatsMapper: MatchStatsMapper2,
    private val matchBestPlayersStatsMapper: MatchBestPlayersMapper,
    private val matchTeamsGoalsPerQuarterMapper: MatchDetailsMapper2,
) {
    /**
     * Missing teams info only nulls the club arguments; each mapper then decides its section.
     */
    fun map(
        statistics: MatchStatisticsTabDataQuery.MatchStatistic,
        teamsInfo: MatchTeamsFragment?,
    ): MatchStatisticsTabData {
        // Both clubs are null when the teams fragment is missing, and each is null when its own
        // side is missing.
        val home = teamsInfo?.home?.clubFragment
        val away = teamsInfo?.away?.clubFragment
        // Without a season this is an empty string, not null.
        val seasonName = statistics.season?.name.orEmpty()
        // A stats list is null when its side or its stats are missing. MatchStatisticsMapper then
        // returns null if both lists are null or empty, or if either club is missing.
        return MatchStatisticsTabData(
            matchTeamMeetings = matchTeamMeetingsMapper.mapTournamentMatches(home, away, statistics.meetings),
            statistics = matchStatisticsMapper.mapStatistics(
                firstTeamStats = statistics.home?.stats?.map { it.statItemFragment },
                secondTeamStats = statistics.away?.stats?.map { it.statItemFragment },
                firstTeam = home,
                secondTeam = away,
            ),
            lastMatches = matchTeamLastMatchesMapper.map(
                localTeamInfo = home,
                teamInfo = away,
                localTeamMatches = statistics.home?.lastMatches?.lastMatchesFragment,
                teamMatches = statistics.away?.lastMatches?.lastMatchesFragment,
            ),
            summaryStats = matchSummaryStatsMapper.mapMatchSummary(
                statistics.averageStats?.averageStatsFragment, home, away, seasonName
            ),
            avgGameStats = matchAvgGameStatsMapper.mapMatchStats(
                statistics.averageStats?.averageStatsFragment, home, away, seasonName
            ),
            bestPlayersStats = matchBestPlayersStatsMapper.toBestPlayers(
                statistics.bestPlayers?.bestPlayersFragment, home, away
            ),
            goalsPerQuarter = matchTeamsGoalsPerQuarterMapper.mapMatchGoals(
                statistics.goalsPerQuarter?.matchTeamsGoalsPerQuarterFragment, home, away, seasonName
            ),
        )
    }
}
