package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * One mark on the match events timeline. isHomeTeamKind is null for events of no team (start,
 * break, end); title is set only where the mark carries text.
 */
data class MatchEventUIModel(
    val id: String,
    val isHomeTeamKind: Boolean?,
    val minute: String,
    val isSelected: Boolean,
    val type: Type,
    val title: String = "",
) {
    enum class Type {
        GOAL,
        OWN_GOAL,
        PENALTY_GOAL,
        YELLOW_CARD,
        RED_CARD,
        RED_AFTER_YELLOW,
        SUBSTITUTION,
        PENALTY_SHOOTOUT,
        EXTRA_TIME,
        BREAK,
        MATCH_START,
        MATCH_END,
    }
}
