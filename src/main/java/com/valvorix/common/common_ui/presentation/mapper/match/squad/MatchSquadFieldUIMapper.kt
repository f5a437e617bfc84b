package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_models.domain.match_new.SquadPlayer
import com.valvorix.common.common_models.domain.match_new.TeamInfo
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormationPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadFieldItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Both teams' starting players on the field, and the bench under it. A player stands on the line
 * of his position (goalkeeper, defence, midfield, attack); the players of one line share its
 * width evenly. The home team plays in the lower half, the away team in the upper half.
 */
class MatchSquadFieldUIMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val personNameUIMapper: LineUpNameFormatter,
) {
    private val lineUpUIMapper = MatchSquadLineUpUIMapper(resourceManager, matchSquadCommonUIMapper, personNameUIMapper)

    /** Null when neither team has a starting player. A previous match shows no events of this one. */
    fun createFieldItem(
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
        firstSquad: TeamInfo,
        secondSquad: TeamInfo,
        isPreviousMatch: Boolean,
    ): MatchSquadFieldItem? {
        val events = if (isPreviousMatch) emptyList() else matchSquadCommonUtil
        val players = fieldPlayers(firstSquad, isHome = true, events) + fieldPlayers(secondSquad, isHome = false, events)
        if (players.isEmpty()) return null
        return MatchSquadFieldItem(
            id = FIELD_ITEM_ID,
            homeTeamLogo = firstSquad.logo,
            awayTeamLogo = secondSquad.logo,
            homeFormation = formation(firstSquad),
            awayFormation = formation(secondSquad),
            players = players,
        )
    }

    /** The benches of both teams after the field, with the match's events. */
    fun buildStartingItems(
        model: MatchSquad,
        expandedType: MatchSquadGroupType,
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
    ): List<Any> = benchItems(model, matchSquadCommonUtil)

    /** The benches of both teams after the field of the previous match, without events. */
    fun buildPreviousMatchItems(
        model: MatchSquad,
        expandedType: MatchSquadGroupType,
    ): List<Any> = benchItems(model, emptyList())

    private fun benchItems(model: MatchSquad, events: List<MatchSquadCommonUI>): List<Any> =
        listOf(model.homeTeam, model.awayTeam).flatMap { team ->
            val bench = team.benchSquad.orEmpty()
            if (bench.isEmpty()) {
                emptyList()
            } else {
                listOf(
                    MatchSquadLineUpGroupHeaderUIModel(
                        id = "match_squad_field_${team.teamId}_${team.teamName}_bench_header_item_id",
                        title = "${team.teamName}: ${resourceManager.getString(CommonStringIds.remains_on_the_bench)}",
                        topPaddingDp = 8,
                    ),
                ) + lineUpUIMapper.mapPlayers(bench, events, team.teamId)
            }
        }

    private fun fieldPlayers(team: TeamInfo, isHome: Boolean, events: List<MatchSquadCommonUI>): List<MatchFormationPlayerUIModel> =
        team.startingSquad.orEmpty().groupBy { player ->
            player.playerPosition.takeIf { it in LINE_Y } ?: PlayersPosition.MIDFIELDER
        }.flatMap { (position, line) ->
            val lineY = LINE_Y[position] ?: LINE_Y.getValue(PlayersPosition.MIDFIELDER)
            line.mapIndexed { index, player -> fieldPlayer(player, isHome, events, index, line.size, lineY) }
        }

    private fun fieldPlayer(
        player: SquadPlayer,
        isHome: Boolean,
        events: List<MatchSquadCommonUI>,
        index: Int,
        lineSize: Int,
        lineY: Double,
    ): MatchFormationPlayerUIModel {
        val playerEvents = events.filter { it.playerId == player.lineup.id }.map { it.event }
        return MatchFormationPlayerUIModel(
            id = player.lineup.id,
            name = personNameUIMapper.resolveName(player.lineup, player.commonLineUp).ifBlank { player.name },
            number = player.number.toString(),
            isHomeTeam = isHome,
            isCaptain = player.isCap,
            isStarting = true,
            isSubstituted = playerEvents.any { it.type == MatchSquadEventUIModel.Type.SUBSTITUTION_OUT },
            positionX = 100.0 * (index + 1) / (lineSize + 1),
            positionY = if (isHome) lineY else 100.0 - lineY,
            goals = playerEvents.filter { it.type == MatchSquadEventUIModel.Type.GOAL || it.type == MatchSquadEventUIModel.Type.OWN_GOAL },
            cards = playerEvents.filter { it.type in CARDS },
        )
    }

    /** The outfield lines from defence to attack, e.g. "4-3-3"; "" without outfield players. */
    private fun formation(team: TeamInfo): String {
        val lines = team.startingSquad.orEmpty().groupBy { it.playerPosition }
        return listOf(PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD)
            .mapNotNull { lines[it]?.size }
            .joinToString("-")
    }

    private companion object {
        const val FIELD_ITEM_ID = "match_squad_field_item_id"

        /** The height of each line in the home half, in percent of the field from its bottom. */
        val LINE_Y = mapOf(
            PlayersPosition.GOALKEEPER to 5.0,
            PlayersPosition.DEFENDER to 17.0,
            PlayersPosition.MIDFIELDER to 30.0,
            PlayersPosition.FORWARD to 43.0,
        )

        val CARDS = setOf(
            MatchSquadEventUIModel.Type.YELLOW_CARD,
            MatchSquadEventUIModel.Type.RED_CARD,
            MatchSquadEventUIModel.Type.RED_AFTER_YELLOW,
        )
    }
}
