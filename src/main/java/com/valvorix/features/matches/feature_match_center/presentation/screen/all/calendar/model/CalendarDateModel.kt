package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model

import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterDateItem

/**
 * One month page of the full calendar: its title parts, the column (Monday = 0) of its first day
 * and its days.
 */
data class CalendarDateModel(
    val id: String,
    val monthName: String,
    val year: String,
    val dateMillis: Long,
    val firstDayColumn: Int,
    val items: List<MatchCenterDateItem>,
)
