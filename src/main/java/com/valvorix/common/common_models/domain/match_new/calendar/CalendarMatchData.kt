package com.valvorix.common.common_models.domain.match_new.calendar

data class CalendarMatchData(
    val startTime: Long,
    val endTime: String = "",
    val matchId: String = "",
    val date: Long? = null,
    val id: String = "",
)
