package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerGroup
import com.valvorix.common.common_models.domain.player.PlayerStat
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchStatisticsHeader
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment

class MatchStatisticsMapper2(
    private val matchHelperMapper: NetworkModelMapper
) {

    /**
     * The home side is read from f() and the away side from a().
     */
    private fun mapMatchStatistic(playerMatchStatistic: PlayerMatchStatInfoFragment): MatchStatisticsHeader? {
        val homeTeam = matchHelperMapper.mapMatchSide(playerMatchStatistic.f()?.a())
        val awayTeam = matchHelperMapper.mapMatchSide(playerMatchStatistic.a()?.a())
        // Without a score on both sides there is no header to show
        if (homeTeam.score.total.isEmpty() || awayTeam.score.total.isEmpty()) {
            return null
        }
        // The seconds value is multiplied by a Long, so the result is Long milliseconds: 1_700
        // becomes 1_700_000.
        return MatchStatisticsHeader(
            id = playerMatchStatistic.g(),
            time = matchHelperMapper.mapMatchState(playerMatchStatistic.h()),
            stage = matchHelperMapper.mapMatchStage(playerMatchStatistic.i()),
            timeStamp = (playerMatchStatistic.j() * 1000L),
            competition = playerMatchStatistic.c(),
            competitionType = playerMatchStatistic.d(),
            homeTeam = homeTeam,
            awayTeam = awayTeam
        )
    }

    private fun mapPlayerGroups(
        groups: List<PlayerMatchStatInfoFragment.StatGroup>
    ): List<PlayerGroup> =
        groups.map { group ->
            PlayerGroup(
                group.a()?.a().orEmpty(),
                group.b().map { playerStat ->
                    PlayerStat(
                        name = playerStat.a(),
                        event = playerStat.b()
                    )
                }
            )
        }

    /**
     * Null statistics give null whatever matchInfo holds. A null header does not drop the player
     * groups.
     */
    fun mapStatistics(
        statistics: PlayerMatchStatInfoFragment?,
        matchInfo: PlayerStatsFragment?
    ): MatchStatistics? =
        statistics?.let {
            MatchStatistics(
                matchSchedule = matchInfo?.a()
                    ?.ifEmpty {
                        matchInfo.b()?.a()?.a()?.a()?.a()
                    },
                matchStatistic = mapMatchStatistic(it),
                matchPlayersStatistics = mapPlayerGroups(it.k()),
                competitionUrl = statistics.b()
            )
        }
}
