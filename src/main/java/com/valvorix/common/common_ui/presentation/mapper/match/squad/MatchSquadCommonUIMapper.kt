package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.match_events.CardEvent
import com.valvorix.common.common_models.domain.match.match_events.GoalEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.SubstitutionEvent
import com.valvorix.common.common_models.domain.match_new.PlayerRole
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** A match event of one player, as the squad widgets mark it at his name. */
data class MatchSquadCommonUI(
    val playerId: String,
    val event: MatchSquadEventUIModel,
)

/** What the squad widgets show alike for every player. */
class MatchSquadCommonUIMapper(
    private val resourceManager: ResourceManager,
) {
    /** A player's roles in the match as one line, in their order ("" without roles). */
    fun mapRole(roles: List<PlayerRole>): String = roles.joinToString(", ") { it.name }

    /**
     * The players' goals, cards and substitutions, in match order. A goal or card marks its
     * primary player; a substitution marks both the player coming in and the one going out.
     */
    fun map(events: List<MatchEvent>): List<MatchSquadCommonUI> = events.flatMap { event ->
        when (event) {
            is GoalEvent -> listOf(
                MatchSquadCommonUI(
                    event.primaryPlayer.id,
                    MatchSquadEventUIModel(
                        if (event.ownGoal) MatchSquadEventUIModel.Type.OWN_GOAL else MatchSquadEventUIModel.Type.GOAL,
                        "${event.minute}'",
                    ),
                ),
            )

            is CardEvent -> listOf(
                MatchSquadCommonUI(
                    event.primaryPlayer.id,
                    MatchSquadEventUIModel(
                        when (event.card) {
                            PlayerCard.RED -> MatchSquadEventUIModel.Type.RED_CARD
                            PlayerCard.RED_AFTER_YELLOW -> MatchSquadEventUIModel.Type.RED_AFTER_YELLOW
                            else -> MatchSquadEventUIModel.Type.YELLOW_CARD
                        },
                        "${event.minute}'",
                    ),
                ),
            )

            is SubstitutionEvent -> listOf(
                MatchSquadCommonUI(
                    event.playerIn.primaryPlayer.id,
                    MatchSquadEventUIModel(MatchSquadEventUIModel.Type.SUBSTITUTION_IN, "${event.minute}'"),
                ),
                MatchSquadCommonUI(
                    event.playerOut.primaryPlayer.id,
                    MatchSquadEventUIModel(MatchSquadEventUIModel.Type.SUBSTITUTION_OUT, "${event.minute}'"),
                ),
            )

            else -> emptyList()
        }
    }
}
