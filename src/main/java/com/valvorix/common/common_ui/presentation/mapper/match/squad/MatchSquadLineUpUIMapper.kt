/*
 * Turns a team's squad into list rows. buildItems adds a coach row when a coach name is set, then
 * the starting players through mapPlayers. When the bench has players, it adds a bench header and
 * the bench through mapPlayers again. Each player's events are the entries of the shared
 * MatchSquadCommonUI list whose playerId equals his lineup id. The coach row opens with a TOP
 * border, and each mapPlayers block ends with a BOTTOM one. MatchSquadFieldUIMapper builds its own
 * instance and reuses mapPlayers for its bench rows.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.SquadPlayer
import com.valvorix.common.common_models.domain.match_new.TeamInfo
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** A team's line-up as a list: the coach, the starting players, then the bench under its header. */
class MatchSquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val personNameUIMapper: LineUpNameFormatter,
) {
    /** A previous match's line-up shows no events of this match. */
    fun buildItems(
        squad: TeamInfo,
        isPreviousMatch: Boolean,
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
    ): List<Any> {
        val starting = squad.startingSquad.orEmpty()
        val bench = squad.benchSquad.orEmpty()
        // A team with neither starting nor bench players gives no rows, even if a coach is named;
        // null squads count as empty above.
        if (starting.isEmpty() && bench.isEmpty()) return emptyList()
        val events = if (isPreviousMatch) emptyList() else matchSquadCommonUtil
        return buildList {
            if (squad.coach.isNotEmpty()) add(coachItem(squad))
            // For a coach, three starters and two bench players, the borders run TOP, MIDDLE,
            // MIDDLE, BOTTOM, header, MIDDLE, BOTTOM.
            addAll(mapPlayers(starting, events, squad.teamId))
            if (bench.isNotEmpty()) {
                // The header id carries the team id, so the two teams' bench headers stay distinct
                // when shown in one list.
                add(
                    MatchSquadLineUpGroupHeaderUIModel(
                        id = "match_squad_line_up_${squad.teamId}_bench_header_item_id",
                        title = resourceManager.getString(CommonStringIds.remains_on_the_bench),
                        topPaddingDp = 8,
                    ),
                )
                addAll(mapPlayers(bench, events, squad.teamId))
            }
        }
    }

    /** Rows of players in their order; the last row closes the block (BOTTOM border). */
    fun mapPlayers(players: List<SquadPlayer>, events: List<MatchSquadCommonUI>, teamId: String): List<MatchSquadPlayerUIModel> =
        players.mapIndexed { index, player ->
            val playerEvents = events.filter { it.playerId == player.lineup.id }.map { it.event }
            // With an empty lineup id, the row id falls back to the team id and the name.
            // hasYellowCard looks only at YELLOW_CARD, so a red card after a yellow does not set
            // it; rating stays empty.
            MatchSquadPlayerUIModel(
                id = player.lineup.id.ifEmpty { "${teamId}_${player.name}" },
                firstName = personNameUIMapper.resolveName(player.lineup, player.commonLineUp).ifBlank { player.name },
                photoUrl = player.photoUrl,
                photoPlaceholder = CommonDrawables.photoPlaceholder,
                names = player.lineup.countries.orEmpty().map { it.flagUrl },
                position = player.position.orEmpty(),
                rating = "",
                events = playerEvents,
                isCaptain = player.isCap,
                isCoach = false,
                hasYellowCard = playerEvents.any { it.type == MatchSquadEventUIModel.Type.YELLOW_CARD },
                isSubstituted = playerEvents.any { it.type == MatchSquadEventUIModel.Type.SUBSTITUTION_OUT },
                trackIconPosition = false,
                borderDrawItemType = if (index == players.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE,
            )
        }

    /**
     * The coach row has no photo, flags or events. Its position is coachRole, or the localized
     * coach label when that is empty.
     */
    private fun coachItem(squad: TeamInfo) = MatchSquadPlayerUIModel(
        id = "match_squad_line_up_${squad.teamId}_coach_item_id",
        firstName = squad.coach,
        photoUrl = null,
        photoPlaceholder = CommonDrawables.photoPlaceholder,
        names = emptyList(),
        position = squad.coachRole.ifEmpty { resourceManager.getString(CommonStringIds.football_coach) },
        rating = "",
        events = emptyList(),
        isCaptain = false,
        isCoach = true,
        hasYellowCard = false,
        isSubstituted = false,
        trackIconPosition = false,
        borderDrawItemType = BorderDrawItemType.TOP,
    )
}
