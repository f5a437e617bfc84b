/*
 * A match to be put in the device calendar, with its start time and both teams.
 */
package com.valvorix.common.common_models.domain.device_calendar

data class DeviceCalendarMatch(
    val id: String,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
)
