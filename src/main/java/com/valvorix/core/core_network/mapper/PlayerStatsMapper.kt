/*
 * Adds up one player's club-tournament statistics for a single season into a PlayerSeasonStats,
 * and maps the position through the shared NetworkDomainMapper. Each counter starts as null and
 * stays null until a matching entry supplies a value, so a season with no matching entries yields
 * nulls rather than zeros.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerSeasonStats
import com.valvorix.core.core_network.fragment.PlayerSeasonFragment

class PlayerStatsMapper(
    private val commonMapper: NetworkDomainMapper
) {
    fun mapPlayerSeasonStats(
        playerSeasonData: PlayerSeasonFragment?,
        seasonShortName: String
    ): PlayerSeasonStats {
        val tornaments = playerSeasonData?.tournamentPlayerStatsFragment
        var matchCount: Int? = null
        var minutesCountInCurrentSeason: Int? = null
        var redCardCount: Int? = null
        var yellowCardCount: Int? = null
        var assistCount: Int? = null
        var goalCount: Int? = null
        // Only entries whose type is "club" and whose seasonShortId equals seasonShortName are
        // summed; null entries are removed after the filter.
        tornaments?.filter {
            it?.tournamentStatsItemFragment?.type == "club"
                    && it?.matchesPlayerStatFragment?.seasonShortId == seasonShortName
        }?.filterNotNull()?.forEach {
            // The first matching entry sets the total and later ones add to it, so match counts of
            // 3 then 5 give 8.
            matchCount = matchCount?.plus(it.numberOfMatch)
                ?: it.numberOfMatch
            minutesCountInCurrentSeason =
                minutesCountInCurrentSeason?.plus(it.minutesPlayed)
                    ?: it.minutesPlayed
            // Once a total exists, a missing red card count adds 0; while the total is still null,
            // a missing value keeps it null. For example, null, then 2, then null gives 2.
            redCardCount = redCardCount?.plus(it.redCard ?: 0)
                ?: it.redCard
            yellowCardCount = yellowCardCount?.plus(it.yellowCard)
                ?: it.yellowCard
            assistCount = assistCount?.plus(it.assist)
                ?: it.assist
            goalCount = goalCount?.plus(it.goal)
                ?: it.goal
        }

        return PlayerSeasonStats(
            seasonShortId = seasonShortName,
            playerPosition = commonMapper.toPlayersPosition(
                position = playerSeasonData?.position
            ),
            matchCount = matchCount,
            minutesCountInCurrentSeason = minutesCountInCurrentSeason,
            assistCount = assistCount,
            goalCount = goalCount,
            redCardCount = redCardCount,
            yellowCardCount = yellowCardCount
        )
    }
}
