/*
 * Maps the squads of two teams into a short home/away model with score, side, name and player
 * counts, and gives null unless both squads map.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeamsShortInformationModel
import com.valvorix.common.common_models.domain.match_new.TeamShortInformation
import com.valvorix.common.common_models.domain.team.MatchScore
import com.valvorix.core.core_network.fragment.MatchSquadFragment2

class MatchTeamsMapper2(private val commonMapper: NetworkDomainMapper) {

    private fun mapTeam(fragment: MatchSquadFragment2?): TeamShortInformation? {
        if (fragment == null) return null
        // Counts squad entries typed "player"; null entries never count. The second count keeps
        // only players whose avatar type is "default". With 11 players, of which 3 use the default
        // avatar, playersCount is 11 and playersCountDefault is 3.
        val playersCount = fragment.squad.count { it?.type == "player" }
        val playersCountDefault = fragment.squad.count { it?.type == "player" && it?.member?.player?.avatar?.type == "default" }
        // formation stores the number of entries in the formation list, not the list itself.
        return TeamShortInformation(
            id = fragment.id,
            logoUrl = fragment.logo.url,
            name = commonMapper.resolvePersonName(fragment.team?.nameFragment, fragment.name),
            matchScore = MatchScore(fragment.score.main, fragment.score.additional),
            sideType = commonMapper.mapTeamType(fragment.type),
            playersCount = playersCount,
            formation = fragment.formation.size,
            playersCountDefault = playersCountDefault,
        )
    }
    fun mapTeamPair(firstTeam: MatchSquadFragment2?, secondTeam: MatchSquadFragment2?): MatchTeamsShortInformationModel? {
        // The first team becomes home and the second away; if either fragment is null, the whole
        // result is null.
        val team1 = mapTeam(firstTeam) ?: return null
        val team2 = mapTeam(secondTeam) ?: return null
        return MatchTeamsShortInformationModel(
            homeTeamInformation = team1,
            awayTeamInformation = team2
        )
    }
}
