package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * A goal: scorer (player1/player2 or primaryPlayer/secondaryPlayer name the scorer from two
 * sources), assistant, minute with extra or added time, and whether it was a penalty or own goal.
 */
data class GoalEvent(
    @get:JvmName("eventId") val id: String,
    val side: TeamSide,
    val minute: Int,
    val extraMinute: Int? = null,
    val addedMinute: Int? = extraMinute,
    val isPenalty: Boolean = false,
    val wasPenalty: Boolean = isPenalty,
    val isOwnGoal: Boolean = false,
    val ownGoal: Boolean = isOwnGoal,
    val player1: LineUpPlayer = LineUpPlayer(),
    val player2: LineUpPlayer = LineUpPlayer(),
    val primaryPlayer: LineUpPlayer = player1,
    val secondaryPlayer: LineUpPlayer = player2,
    val assist1: LineUpPlayer = LineUpPlayer(),
    val assist2: LineUpPlayer = LineUpPlayer(),
    val assistantPrimary: LineUpPlayer = assist1,
    val assistantSecondary: LineUpPlayer = assist2,
    val playerIcon: String = "",
) : MatchEvent {
    override fun getId(): String = id
    override fun getTitle(): String = "goal"
}
