/*
 * Holds a match id, a start time in milliseconds and both teams' full names, and is not a
 * FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class DeviceCalendarMatchInfoUIModel(
    val id: String,
    val startTimeMs: Long,
    val homeFullTeamName: String,
    val awayFullTeamName: String,
)
