package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarDateModel

/**
 * The full calendar: its month pages, the page to open on (-1 when no page holds the selected
 * day), the selected day's id and the seven week day names, Monday first.
 */
data class CalendarState(
    val initialSelectedId: String,
    val initialPageIndex: Int,
    val calendarItems: List<CalendarDateModel>,
    val dayOfWeekNames: List<String>,
)
