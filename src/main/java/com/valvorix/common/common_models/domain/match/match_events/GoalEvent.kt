package com.valvorix.common.common_models.domain.match.match_events

data class GoalEvent(
    val id: String,
    val minute: Int,
    val side: Unit?,
    val extraMinute: Int,
    val card: Unit?,
    val isPenalty: Boolean,
    val player1: Unit?,
    val player2: Unit?,
    val playersIn: Unit?,
    val playersOut: Unit?,
    val isOwnGoal: Boolean,
    val assist1: Unit?,
    val assist2: Unit?,
)
