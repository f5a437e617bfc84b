/*
 * Suspending local store for matches saved to the device calendar: save one CalendarMatchData,
 * check one by match id, or read the whole calendar.
 */
package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData

interface DeviceCalendarMatchesLocalDataSource {
    suspend fun isSavedToCalendar(matchId: String): Boolean

    suspend fun getAll(): List<CalendarMatchData>

    suspend fun save(matchDataModel: CalendarMatchData)
}
