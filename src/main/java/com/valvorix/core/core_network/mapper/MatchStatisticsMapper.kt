/*
 * Combines two teams' stat lists and club fragments into one MatchSummary, with the first team
 * beside the second. mapStatistics checks the stat lists first, then each club through mapTeam. It
 * then converts each stat through toStatItem, which keeps only eight known stat types. Within each
 * list, stats keep the server order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatItem
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.StatItemFragment
import com.valvorix.core.core_network.type.MatchTeamStatType

/**
 * Puts the two teams' statistics of one match side by side.
 */
class MatchStatisticsMapper(
    private val commonMapper: NetworkDomainMapper
) {

    /**
     * Null when neither team has statistics or either team is missing. Stat types the summary does
     * not know are dropped.
     */
    fun mapStatistics(
        firstTeamStats: List<StatItemFragment>?,
        secondTeamStats: List<StatItemFragment>?,
        firstTeam: ClubFragment?,
        secondTeam: ClubFragment?,
    ): MatchSummary? {
        // This check comes first. If one list has items and the other is null or empty, the
        // summary is still built, with an empty list for that side.
        if (firstTeamStats.isNullOrEmpty() && secondTeamStats.isNullOrEmpty()) return null
        val firstInfo = firstTeam.mapTeam() ?: return null
        val secondInfo = secondTeam.mapTeam() ?: return null
        return MatchSummary(
            firstTeamInfo = firstInfo,
            secondTeamInfo = secondInfo,
            teamFirstStatus = firstTeamStats.orEmpty().mapNotNull { it.toStatItem() },
            teamSecondStatus = secondTeamStats.orEmpty().mapNotNull { it.toStatItem() },
        )
    }

    /**
     * A missing logo or interface title becomes an empty string; the name falls back to the club's
     * plain name through resolvePersonName.
     */
    private fun ClubFragment?.mapTeam(): MatchTeamInfo? {
        val club = this ?: return null
        return MatchTeamInfo(
            logo = club.logo ?: "",
            title = club.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: "",
            name = commonMapper.resolvePersonName(club.tag?.tagTeamInfoFragment, club.name),
        )
    }

    private fun StatItemFragment.toStatItem(): MatchSummaryStatItem? {
        // Each known MatchTeamStatType maps one to one onto a summary type. Any other type returns
        // null from the whole function, and mapNotNull in mapStatistics drops it.
        val type = when (statType) {
            MatchTeamStatType.TotalScoringAtt -> MatchSummaryStatsItemType.TOTAL_SCORING_ATT
            MatchTeamStatType.OntargetScoringAtt -> MatchSummaryStatsItemType.ONTARGET_SCORING_ATT
            MatchTeamStatType.PossessionPercentage -> MatchSummaryStatsItemType.POSSESSION_PERCENTAGE
            MatchTeamStatType.CornerTaken -> MatchSummaryStatsItemType.CORNER_TAKEN
            MatchTeamStatType.FkFoulLost -> MatchSummaryStatsItemType.FK_FOUL_LOST
            MatchTeamStatType.TotalOffside -> MatchSummaryStatsItemType.TOTAL_OFFSIDE
            MatchTeamStatType.TotalYellowCard -> MatchSummaryStatsItemType.TOTAL_YELLOW_CARD
            MatchTeamStatType.TotalRedCard -> MatchSummaryStatsItemType.TOTAL_RED_CARD
            else -> return null
        }
        // value and label pass through unchanged.
        return MatchSummaryStatItem(type = type, value = value, title = label)
    }
}
