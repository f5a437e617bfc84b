/*
 * Converts squad query members into LineUpPlayer models in a single pass with no state kept
 * between calls. A null member list gives an empty result, and members without a player are
 * dropped rather than mapped with blanks.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpStats
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.core.core_network.TeamSquadQuery

/**
 * The tag squad's line-up mapper that TagLineUpNetworkSourceImpl holds.
 */
class TagLineUpMapper {

    /**
     * One squad member each. The role reads as the squad screen shows it ("PLAYER" -> "player",
     * "ASSISTANT_COACH" -> "assistant coach"); a position other than the four on the pitch is
     * null. Statistics are there only when they were asked for.
     */
    fun mapSquad(members: List<TeamSquadQuery.Member>?): List<LineUpPlayer> =
        members.orEmpty().mapNotNull { member ->
            val player = member.player ?: return@mapNotNull null
            // Missing text fields become empty strings, while number, height, weight and birthDate
            // stay nullable. shortName and fullName get the same first/last pair. loaned falls
            // back to false, but captain passes through unchanged. Position matches only an exact
            // enum name, so a different spelling or case of amplua gives null. A null country list
            // stays null rather than becoming empty.
            LineUpPlayer(
                firstName = player.firstName.orEmpty(),
                lastName = player.lastName.orEmpty(),
                photo = player.picture.orEmpty(),
                id = player.id,
                shortName = player.firstName.orEmpty() to player.lastName.orEmpty(),
                fullName = player.firstName.orEmpty() to player.lastName.orEmpty(),
                number = player.number,
                role = member.role?.lowercase()?.replace('_', ' '),
                position = PlayersPosition.entries.firstOrNull { it.name == player.amplua },
                countries = player.countries?.map { Country(id = it.id, name = it.name.orEmpty(), flagUrl = it.picture.orEmpty()) },
                nationality = player.nationality.orEmpty(),
                nationalTeam = player.currentNational?.name.orEmpty(),
                birthDate = player.birthDate,
                height = player.height,
                weight = player.weight,
                timeInTeamInYears = member.timeInTeamInYears,
                trophies = player.trophiesCount,
                note = member.note,
                injury = member.injury,
                loaned = member.loaned ?: false,
                captain = member.captain,
                stats = member.statistics?.let {
                    // The server's goals field becomes goalsScored. Every other figure keeps its
                    // name and passes through unchanged, so a figure the server omits stays null
                    // here too.
                    LineUpStats(
                        matches = it.matches,
                        starts = it.starts,
                        goalsScored = it.goals,
                        assists = it.assists,
                        yellowCards = it.yellowCards,
                        redCards = it.redCards,
                        saves = it.saves,
                        goalsConceded = it.goalsConceded,
                        cleanSheets = it.cleanSheets,
                        createdMoments = it.createdMoments,
                        duelsWonPercentage = it.duelsWonPercentage,
                    )
                },
            )
        }
}
