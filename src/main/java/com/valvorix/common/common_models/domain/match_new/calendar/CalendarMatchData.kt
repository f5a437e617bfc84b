package com.valvorix.common.common_models.domain.match_new.calendar

/**
 * A match to save to the device calendar: its id and start and end time in milliseconds. id reads
 * matchId, and date is the start time.
 */
data class CalendarMatchData(
    val matchId: String = "",
    val date: Long? = null,
    val startTime: Long = date ?: 0L,
    val endTime: Long? = null,
    val analyticsParams: Map<String, String> = emptyMap(),
) {
    val id: String get() = matchId
}
