/*
 * Turns a player's match statistics fragment and optional player info into a MatchStatistics
 * model. mapStatistics returns null when there are no statistics. Otherwise it builds the header
 * through mapMatchStatistic, which calls mapSide for each team and the helper mapper for status
 * and period. It also converts the stat groups through mapPlayerGroups.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerGroup
import com.valvorix.common.common_models.domain.player.PlayerStat
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchStatisticsHeader
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment

class MatchStatisticsMapper2(
    private val matchHelperMapper: NetworkModelMapper
) {

    /**
     * The home side is read from home and the away side from away.
     */
    private fun mapMatchStatistic(playerMatchStatistic: PlayerMatchStatInfoFragment): MatchStatisticsHeader? {
        val home = playerMatchStatistic.home
        val away = playerMatchStatistic.away
        // Without a score on both sides there is no header to show
        if (home?.score == null || away?.score == null) {
            return null
        }
        val homeTeam = mapSide(home.team?.id, home.team?.tag?.id, home.team?.name, home.team?.logo)
        val awayTeam = mapSide(away.team?.id, away.team?.tag?.id, away.team?.name, away.team?.logo)
        return MatchStatisticsHeader(
            id = playerMatchStatistic.id,
            time = matchHelperMapper.fromMatchStatus(playerMatchStatistic.matchStatus),
            stage = matchHelperMapper.fromStatPeriodId(playerMatchStatistic.periodId),
            timeStamp = (playerMatchStatistic.scheduledAtStamp * 1000L),
            competition = playerMatchStatistic.competition,
            competitionType = playerMatchStatistic.competitionType,
            homeTeam = homeTeam,
            awayTeam = awayTeam
        )
    }

    // The tag id is the team id the app opens; the team's own id is the fallback.
    private fun mapSide(id: String?, tagId: String?, name: String?, logo: String?): MatchTeamInfo =
        MatchTeamInfo(
            name = name,
            id = tagId ?: id.orEmpty(),
            logo = logo,
            logoUrl = logo,
        )

    /**
     * Keeps the order of groups and of stats inside each group. A group without a main logo gets
     * an empty string, and each stat's value becomes its event.
     */
    private fun mapPlayerGroups(
        groups: List<PlayerMatchStatInfoFragment.StatGroup>
    ): List<PlayerGroup> =
        groups.map { group ->
            PlayerGroup(
                group.logo?.main.orEmpty(),
                group.stat.map { playerStat ->
                    PlayerStat(
                        name = playerStat.name,
                        event = playerStat.value
                    )
                }
            )
        }

    fun mapStatistics(
        statistics: PlayerMatchStatInfoFragment?,
        matchInfo: PlayerStatsFragment?
    ): MatchStatistics? =
        statistics?.let {
            MatchStatistics(
                matchSchedule = matchInfo?.lastName
                    ?.ifEmpty {
                        matchInfo.tag?.extra?.onTagPersonExtra?.lastName?.defaultValue
                    },
                matchStatistic = mapMatchStatistic(it),
                matchPlayersStatistics = mapPlayerGroups(it.statGroups),
                competitionUrl = statistics.competitionUrl
            )
        }
}
