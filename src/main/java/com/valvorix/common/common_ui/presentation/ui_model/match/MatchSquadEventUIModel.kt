package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * An event of a player in the match squad (goal, card, substitution, injury) with its minute
 * text; the minute is empty where none is shown.
 */
data class MatchSquadEventUIModel(
    val type: Type,
    val minute: String = "",
) {
    enum class Type {
        GOAL,
        OWN_GOAL,
        YELLOW_CARD,
        RED_CARD,
        RED_AFTER_YELLOW,
        SUBSTITUTION,
        SUBSTITUTION_IN,
        SUBSTITUTION_OUT,
        INJURY,
    }
}
