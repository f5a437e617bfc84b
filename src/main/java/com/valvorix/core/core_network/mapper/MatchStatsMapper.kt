/*
 * Assembles tournament promotion data for a match page from promotion, punishment and club
 * fragments. mapMatchStats returns data only when every part is usable: a promotion fragment with
 * at least one group and one item, both clubs, and at least one punishment tour for each side;
 * otherwise it returns null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.TournamentPromotionData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.team.TeamPromotionTours
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.TeamPunishmentsFragment
import com.valvorix.core.core_network.fragment.TournamentPromotionFragment

class MatchStatsMapper(private val commonMapper: NetworkDomainMapper) {

    /**
     * Same rules as in MatchDetailsMapper2: a null club gives null, the name goes through
     * commonMapper, and a missing short name or logo becomes "".
     */
    private fun mapTeamSide(club: ClubFragment?): MatchTeamInfo? {
        return if (club != null) {
            MatchTeamInfo(
                name = commonMapper.resolvePersonName(club.tag?.tagTeamInfoFragment, club.name),
                shortName = club.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: "",
                logoUrl = club.logo ?: ""
            )
        } else null
    }

    fun mapMatchStats(
        punishments: TeamPunishmentsFragment?,
        promotion: TournamentPromotionFragment?,
        homeClub: ClubFragment?,
        awayClub: ClubFragment?
        ): TournamentPromotionData? {
        val groupNames = promotion?.groups?.map { it.name }
        return if (promotion != null && !groupNames.isNullOrEmpty()) {
            // groupCount counts items, not groups: three groups and two items give groupCount 2.
            val groupCount = promotion.items.size
            if (groupCount < 1) null
            else {
                // The elvis "return null" leaves mapMatchStats entirely when either club is
                // missing.
                val homeTeam = mapTeamSide(homeClub) ?: return null
                val awayTeam = mapTeamSide(awayClub) ?: return null
                val punishedHomeTours = punishments?.homeTeamTours?.map { TeamPromotionTours(it.tour, it.points) }
                val punishedAwayTours = punishments?.awayTeamTours?.map { TeamPromotionTours(it.tour, it.points) }
                // A null punishments fragment, or either side without tours, makes the result null
                // even when all promotion data is present.
                if (punishedHomeTours.isNullOrEmpty() || punishedAwayTours.isNullOrEmpty()) null
                else {
                    TournamentPromotionData(
                        groupCount = groupCount,
                        groupNames = groupNames,
                        championshipNamePlural = promotion.championship.namePlural,
                        punishedHomeTours = punishedHomeTours,
                        punishedAwayTours = punishedAwayTours,
                        homeTeam = homeTeam,
                        awayTeam = awayTeam
                    )
                }
            }
        } else null
    }
}
