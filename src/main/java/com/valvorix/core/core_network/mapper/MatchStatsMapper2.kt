/*
 * Builds the average game stats model for a match from a stats fragment and the two club
 * fragments. mapMatchStats checks its inputs, maps each club with mapTeam and each stat row with
 * mapStatItem, which keeps only the stat types listed in mapStatType. The result is null unless
 * stats, both clubs and at least one supported common stat are present.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItem
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.fragment.AverageStatsFragment
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.StatItemFragment
import com.valvorix.core.core_network.type.MatchTeamStatType

class MatchStatsMapper2(
    private val commonMapper: NetworkDomainMapper,
) {
    /**
     * Home and away stat lists may end up empty without making the result null; teamSeasonName is
     * passed through unchanged.
     */
    fun mapMatchStats(
        stats: AverageStatsFragment?,
        homeClub: ClubFragment?,
        awayClub: ClubFragment?,
        teamSeasonName: String,
    ): MatchAvgGameStats? {
        if (stats == null) return null
        val homeTeam = mapTeam(homeClub) ?: return null
        val awayTeam = mapTeam(awayClub) ?: return null

        val mainStats = stats.common.mapNotNull { it.statItem.mapStatItem() }
        // Rows with unsupported types are filtered out before this check, so a common list holding
        // only unsupported types also yields null.
        if (mainStats.isEmpty()) return null

        val homeStats = stats.home.mapNotNull { it.statItem.mapStatItem() }
        val awayStats = stats.away.mapNotNull { it.statItem.mapStatItem() }

        return MatchAvgGameStats(
            teamHome = homeTeam,
            teamAway = awayTeam,
            mainStats = mainStats,
            homeStats = homeStats,
            awayStats = awayStats,
            seasonName = teamSeasonName,
        )
    }

    /**
     * A null club gives null. Logo and name default to an empty string when any link in their
     * nullable chains is missing, and shortName is resolved through commonMapper without a
     * language code.
     */
    private fun mapTeam(club: ClubFragment?) =
        club?.let {
            MatchTeamInfo(
                logo = it.logo ?: "",
                name = it.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: "",
                shortName = commonMapper.resolvePersonName(it.tag?.tagTeamInfoFragment, null),
            )
        }

    /**
     * Rows whose type has no mapping give null and are dropped by the callers; value goes into the
     * name field, while home, away and extra pass through unchanged.
     */
    private fun StatItemFragment.mapStatItem(): MatchAvgGameStatsItem? =
        statType.mapStatType()?.let {
            MatchAvgGameStatsItem(
                type = it,
                name = value,
                valueHome = home,
                valueAway = away,
                valueExtra = extra,
            )
        }

    /**
     * Eight types are supported; every other value maps to null.
     */
    private fun MatchTeamStatType.mapStatType(): MatchAvgGameStatsItemType? =
        when (this) {
            MatchTeamStatType.TotalScoringAtt -> MatchAvgGameStatsItemType.TOTAL_SCORING_ATT
            MatchTeamStatType.OntargetScoringAtt -> MatchAvgGameStatsItemType.ON_TARGET_SCORING_ATT
            MatchTeamStatType.PossessionPercentage -> MatchAvgGameStatsItemType.POSSESSION_PERCENTAGE
            MatchTeamStatType.CornerTaken -> MatchAvgGameStatsItemType.CORNER_TAKEN
            MatchTeamStatType.FkFoulLost -> MatchAvgGameStatsItemType.FK_FOUL_LOST
            MatchTeamStatType.TotalOffside -> MatchAvgGameStatsItemType.TOTAL_OFFSIDE
            MatchTeamStatType.TotalYellowCard -> MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD
            MatchTeamStatType.TotalRedCard -> MatchAvgGameStatsItemType.TOTAL_RED_CARD
            else -> null
        }
}
