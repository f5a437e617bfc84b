/*
 * Holds a list of quarter entries plus one maxValue shared by the whole list.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamsGoalsPerQuarterItemUIModel(
    val maxValue: Int,
    val quarters: List<MatchTeamsGoalsPerQuarterUIModel>,
)
