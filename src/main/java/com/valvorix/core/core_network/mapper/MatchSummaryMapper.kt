/*
 * Turns network fragments for a match's average stats and its two clubs into a domain
 * MatchSummary, or gives null when the summary can't be built. mapMatchSummary calls mapTeamStats
 * on each club and toStatItem on every stat row. toStatItem relies on toSummaryStatType to drop
 * stat kinds that have no domain type. The only state is the injected NetworkDomainMapper, which
 * picks a team's display name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatItem
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.fragment.AverageStatsFragment
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.StatItemFragment
import com.valvorix.core.core_network.type.MatchTeamStatType

class MatchSummaryMapper(
    private val commonMapper: NetworkDomainMapper
) {

    /**
     * Returns null when the stats fragment or either club is missing, or when no shared stat row
     * maps to a known type. Home and away rows may still map to empty lists without failing the
     * summary.
     */
    fun mapMatchSummary(
        averageStats: AverageStatsFragment?,
        firstTeam: ClubFragment?,
        secondTeam: ClubFragment?,
        teamSeasonName: String,
    ): MatchSummary? {
        val data = averageStats ?: return null
        val firstInfo = firstTeam.mapTeamStats() ?: return null
        val secondInfo = secondTeam.mapTeamStats() ?: return null

        // The return inside ifEmpty exits mapMatchSummary itself. So a fragment whose common rows
        // all have types outside the when yields null, not a summary with an empty shared block.
        val common = data.common.mapNotNull { it.statItem.toStatItem() }
            .ifEmpty { return null }

        return MatchSummary(
            firstTeamInfo = firstInfo,
            secondTeamInfo = secondInfo,
            teamFirstStatus = data.home.mapNotNull { it.statItem.toStatItem() },
            teamSecondStatus = data.away.mapNotNull { it.statItem.toStatItem() },
            teamTogetherStatus = common,
            teamSeasonName = teamSeasonName,
        )
    }

    /**
     * The logo is "" when there is no logo url. The title is "" without a
     * localized value. The id is the club's tag id, the page a tap on the team opens.
     */
    private fun ClubFragment?.mapTeamStats(): MatchTeamInfo? {
        // A null receiver gives null here, which makes mapMatchSummary return null for the whole
        // summary.
        val clubFragment = this ?: return null
        return MatchTeamInfo(
            id = clubFragment.tag?.id.orEmpty(),
            logo = clubFragment.logo ?: "",
            title = clubFragment.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: "",
            name = commonMapper.resolvePersonName(clubFragment.tag?.tagTeamInfoFragment, clubFragment.name),
        )
    }

    /**
     * Value and label are copied unchanged; only the type is translated.
     */
    private fun StatItemFragment.toStatItem(): MatchSummaryStatItem? {
        // A row whose type has no domain counterpart gives null, and mapNotNull in the caller
        // drops it.
        val statType = statType.toSummaryStatType() ?: return null
        return MatchSummaryStatItem(
            type = statType,
            value = value,
            title = label,
        )
    }

    /**
     * Any MatchTeamStatType not listed here maps to null, so adding a stat kind to the summary
     * needs a branch here too.
     */
    private fun MatchTeamStatType.toSummaryStatType(): MatchSummaryStatsItemType? {
        return when (this) {
            MatchTeamStatType.Matches -> MatchSummaryStatsItemType.MATCHES
            MatchTeamStatType.Draws -> MatchSummaryStatsItemType.DRAWS
            MatchTeamStatType.Wins -> MatchSummaryStatsItemType.WINS
            MatchTeamStatType.Losses -> MatchSummaryStatsItemType.LOSSES
            MatchTeamStatType.Goals -> MatchSummaryStatsItemType.GOALS
            MatchTeamStatType.GoalsConceded -> MatchSummaryStatsItemType.GOALS_CONCEDED
            MatchTeamStatType.CleanSheet -> MatchSummaryStatsItemType.CLEAN_SHEET
            MatchTeamStatType.BothScored -> MatchSummaryStatsItemType.BOTH_SCORED
            MatchTeamStatType.TotalMoreTwoAndAHalf -> MatchSummaryStatsItemType.TOTAL_MORE_TWO_AND_HALF
            MatchTeamStatType.TotalLessTwoAndAHalf -> MatchSummaryStatsItemType.TOTAL_LESS_TWO_AND_HALF
            else -> null
        }
    }
}
