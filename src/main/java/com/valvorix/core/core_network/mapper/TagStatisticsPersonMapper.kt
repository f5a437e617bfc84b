package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment
import com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment

/**
 * Maps a person's statistics page: his ranking totals in a season and his matches of that season
 * with his own figures in each.
 */
class TagStatisticsPersonMapper(
    private val tagStatisticsGameMapper: NetworkModelMapper,
    private val commonMapper: NetworkDomainMapper,
    private val tagStatisticsTournamentMapper: RankingStatMapper,
) {

    /**
     * A null fragment gives null. Each ranking line goes through the tournament rankings mapper,
     * so an attribute it does not know is left out, and only the player's own entries are kept.
     */
    fun mapStatistics(fragment: PlayerMatchStatInfoNameFragment?, playerId: String): PlayerStatsTotals? =
        fragment?.let {
            PlayerStatsTotals(
                entries = it.rankings.flatMap { ranking ->
                    tagStatisticsTournamentMapper.mapPlayerStat(ranking.stat.id, ranking.stat)?.stats.orEmpty()
                }.filter { entry -> entry.id == playerId }
            )
        }

    /**
     * A null statistics block, or a position the app does not know, gives null. Both lists of the
     * result hold the same matches: the table reads them as players, the summary as matches.
     */
    fun mapSeasonStatistics(statistics: GetPlayerStatisticsBySeasonIdQuery.Statistics?): MatchesStats? {
        statistics ?: return null
        val position = tagStatisticsGameMapper.fromPositionType(statistics.position) ?: return null
        val matches = statistics.lastMatches.mapNotNull { it.match?.playerSeasonMatchStatFragment?.toPlayerMatch(statistics.id, statistics.team?.id) }
        return MatchesStats(
            id = statistics.id,
            position = position,
            players = matches,
            matches = matches,
        )
    }

    private fun PlayerSeasonMatchStatFragment.toPlayerMatch(playerId: String, teamId: String?): StatisticsPlayerMatchModel {
        // Figures are read by their label; a label the match does not carry stays null. Team ids
        // are the teams' own ids on both sides, the player's team and the winner alike.
        val figures = statGroups.flatMap { it.stat }.associate { it.name to it.value.toIntOrNull() }
        val minutes = figures[MINUTES]
        return StatisticsPlayerMatchModel(
            id = "$playerId $id",
            matchId = id,
            matchState = tagStatisticsGameMapper.fromMatchStatus(matchStatus),
            homeTeamModel = side(home?.team?.id, home?.team?.name, home?.team?.logo, home?.score, away?.score),
            awayTeamModel = side(away?.team?.id, away?.team?.name, away?.team?.logo, home?.score, away?.score),
            minutesPlayed = minutes,
            goalsScored = figures[GOALS],
            penaltyScored = figures[PENALTY_GOALS],
            goalsConceded = figures[GOALS_CONCEDED],
            assists = figures[ASSISTS],
            redCards = figures[RED_CARDS],
            yellowCards = figures[YELLOW_CARDS],
            cleanSheets = figures[CLEAN_SHEETS],
            date = scheduledAtStamp * 1000L,
            tournamentName = tournament?.name.orEmpty(),
            tournamentId = tournament?.id.orEmpty(),
            tournamentTagId = tournament?.tag?.id.orEmpty(),
            // Without a statistics block the player was not in the squad; with one but no minutes
            // he stayed on the bench.
            isOnTheBench = statGroups.isNotEmpty() && (minutes ?: 0) == 0,
            isNotInSquad = statGroups.isEmpty(),
            playerTeamId = teamId.orEmpty(),
            winnerTeamId = winnerTeam?.team?.id,
            tournamentLogo = tournament?.logo.orEmpty(),
        )
    }

    private fun side(id: String?, name: String?, logo: String?, scoreHome: Int?, scoreAway: Int?) = MatchTeamModel(
        team = MatchTeamInfoModel(
            id = id.orEmpty(),
            shortName = name.orEmpty(),
            slug = name.orEmpty(),
            logo = logo.orEmpty(),
        ),
        scoreHome = scoreHome ?: 0,
        scoreAway = scoreAway ?: 0,
    )

    private companion object {
        const val MINUTES = "Minutes"
        const val GOALS = "Goals"
        const val PENALTY_GOALS = "Penalty goals"
        const val GOALS_CONCEDED = "Goals conceded"
        const val ASSISTS = "Assists"
        const val RED_CARDS = "Red cards"
        const val YELLOW_CARDS = "Yellow cards"
        const val CLEAN_SHEETS = "Clean sheets"
    }
}
