package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * A player marker on the squad field. positionX and positionY are percentages of the field, with
 * positionY 0 at its bottom edge. isStarting is null when unknown.
 */
data class MatchFormationPlayerUIModel(
    val id: String,
    val name: String,
    val number: String,
    val isHomeTeam: Boolean,
    val isCaptain: Boolean,
    val isStarting: Boolean?,
    val isSubstituted: Boolean,
    val positionX: Double,
    val positionY: Double,
    val goals: List<MatchSquadEventUIModel>,
    val cards: List<MatchSquadEventUIModel>,
)
