package com.valvorix.features.match.feature_match_header.presentation.models

/**
 * One goal under a team in the match header: scorer, minute, optional assist line and optional
 * goal type (own goal).
 */
data class GoalScorerUiModel(
    val playerName: String,
    val playerId: String,
    val minute: String,
    val showAssist: Boolean,
    val assistPlayerName: String,
    val assistPlayerId: String,
    val showGoalType: Boolean,
    val goalType: String,
)
