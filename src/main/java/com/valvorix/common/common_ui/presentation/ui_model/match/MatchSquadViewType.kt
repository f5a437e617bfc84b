package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * How the match squad widget shows the squads: on the field or as line-up lists.
 */
enum class MatchSquadViewType {
    FIELD,
    LINEUP,
}
