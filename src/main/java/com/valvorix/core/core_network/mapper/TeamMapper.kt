/*
 * Maps a team fragment plus an optional recommended-clubs fragment into a domain TeamData,
 * returning null only when the team fragment is missing. Tournaments, recommended clubs and
 * aliases are each built into list models, skipping null entries. Squad, player and staff counts
 * come straight from the fragment lists. NetworkDomainMapper converts the team type.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toDisplayString
import com.valvorix.common.common_models.domain.team.MatchScore
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamBaseFragment

class TeamMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    fun mapTeam(
        teamFragment: TeamBaseFragment?,
        recommendationsFragment: RecommendationListClubsFragment?,
    ): TeamData? {
        val team = teamFragment ?: return null

        // A null tournaments list stays null in TeamData rather than becoming empty. Null entries
        // are skipped, and a missing name or url becomes "".
        val tournaments = team.tournaments?.mapNotNull { tournament ->
            tournament?.let {
                TeamInformationTournamentModel(
                    name = it.tournamentName?.name ?: "",
                    url = it.url ?: "",
                    id = it.id,
                    logoUrl = it.logo.url.orEmpty(),
                )
            }
        }

        // An entry without a club is skipped. The id comes from the list item, not the club, and
        // the resulting list fills TeamData's logo field.
        val clubs = recommendationsFragment?.clubs?.mapNotNull { item ->
            item.club?.let { club ->
                TeamInformationRecommendationModel(
                    id = item.id,
                    url = club.name?.url ?: "",
                    name = club.name?.name ?: "",
                    logoUrl = item.logo?.value.toDisplayString()
                )
            }
        }

        // Aliases reuse TeamInformationTournamentModel, with the alias name as id and no logoUrl
        // passed.
        val aliases = team.aliases.mapNotNull { item ->
            item.alias?.let { alias ->
                TeamInformationTournamentModel(
                    name = alias.nameLocalized?.value ?: "",
                    url = alias.url ?: "",
                    id = alias.name,
                )
            }
        }

        return TeamData(
            id = team.id,
            score = MatchScore(team.score.first, team.score.second),
            title = team.name,
            squad = team.squad.size,
            players = team.members.count { it?.type == "player" },
            staff = team.members.count {
                // Staff are non-null members whose type is anything but "player" and whose
                // contract info value is "default". A non-player with no contract, or with any
                // other contract value, is not counted.
                it != null && it.type != "player" && it.contract?.type?.info?.value == "default"
            },
            tournaments = tournaments,
            logo = clubs,
            aliases = aliases,
            teamType = commonMapper.toTeamType(team.teamType)
        )
    }
}
