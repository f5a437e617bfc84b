/*
 * Combines the home and away entries of the match home tab query into MatchTeams. Each side's team
 * fragment must map to MatchTeamInfo, and club details come from teamMapper, called with null as
 * its second argument. At least one side must yield a club; the other may stay null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeams
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.MatchHomeTabDataQuery as MatchTeamsQuery
import com.valvorix.core.core_network.fragment.MatchTeamFragment2

class MatchTeamsMapper(private val teamMapper: TeamMapper, private val commonMapper: NetworkDomainMapper) {

    private fun mapTeamSide(team: MatchTeamFragment2?): MatchTeamInfo? {
        // The name comes from info when present, otherwise from the fragment; short name and logo
        // are taken as given.
        return team?.let {
            MatchTeamInfo(
                name = it.info?.name ?: it.name,
                shortName = it.shortName.value,
                logoUrl = it.logo
            )
        }
    }

    fun mapMatchTeams(home: MatchTeamsQuery.HomeTeam?, away: MatchTeamsQuery.AwayTeam?): MatchTeams? {
        return if (home == null) {
            null
        } else {
            if (away == null) null
            else {
                val homeTeam = mapTeamSide(home.matchTeamFragment2) ?: return null
                val awayTeam = mapTeamSide(away.matchTeamFragment2) ?: return null
                val homeTeamClub = teamMapper.mapTeam(home.team, null)
                val awayTeamClub = teamMapper.mapTeam(away.team, null)

                // A home club with a null away club gives MatchTeams with awayClub null; two null
                // clubs give null.
                return if (homeTeamClub != null || awayTeamClub != null) {
                    MatchTeams(
                        homeTeam = homeTeam,
                        awayTeam = awayTeam,
                        homeClub = homeTeamClub,
                        awayClub = awayTeamClub
                    )
                } else null
            }
        }
    }
}
