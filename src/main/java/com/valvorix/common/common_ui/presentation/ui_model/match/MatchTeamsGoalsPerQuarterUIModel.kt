/*
 * One quarter entry with start and end labels as strings, an Int value, and showBar and
 * lastQuarter flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamsGoalsPerQuarterUIModel(
    val id: String,
    val quarterStart: String,
    val quarterEnd: String,
    val value: Int,
    val showBar: Boolean,
    val lastQuarter: Boolean,
)
