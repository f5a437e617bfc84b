package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Move of a team in the table since the previous round.
 */
enum class TablePositionDiffIndicatorType {
    UP,
    DOWN,
    STAYED,
}
