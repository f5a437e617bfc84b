package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Side of a team in a match.
 */
enum class SquadTeamSide {
    HOME,
    AWAY,
}
