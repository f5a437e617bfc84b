/*
 * Adds a match to the device's primary calendar as a two-hour event with a 30-minute alert
 * reminder. saveMatchToCalendar checks the match, gets the calendar id from findPrimaryCalendarId,
 * then inserts the event through the content resolver. It reads the new event id from the returned
 * URI and only then inserts the reminder for that id. A failure at any of these steps is logged
 * and returns null. On success the same match object comes back.
 */
package com.valvorix.core.core_database.domain.impl

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import java.util.TimeZone

class DeviceCalendarDataSourceImpl(
    private val context: Context,
) : DeviceCalendarDataSource {

    /**
     * Returns the _ID of the first calendar flagged IS_PRIMARY = 1. It returns null if there is no
     * resolver, no cursor or no such row. `use` closes the cursor even on the early return from
     * inside the block.
     */
    private fun findPrimaryCalendarId(): Long? {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
        val calendarUri = CalendarContract.Calendars.CONTENT_URI
        context.contentResolver?.query(calendarUri, projection, "${CalendarContract.Calendars.IS_PRIMARY} = 1", null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // If several calendars report primary, only the first row the provider returns is
                // used.
                return cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
            }
        }
        return null
    }

    override fun saveMatchToCalendar(match: DeviceCalendarMatch?): DeviceCalendarMatch? {
        if (match == null) {
            AppLogger.logMessage("DeviceCalendarDataSourceImpl Cannot save match to calendar. Match is null")
            return null
        }

        val calendarId = findPrimaryCalendarId()
        if (calendarId == null) {
            AppLogger.logMessage("DeviceCalendarDataSourceImpl Cannot save match to calendar. No primary calendar found")
            return null
        }

        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, match.startTime)
            // The end is start plus 7,200,000 ms (two hours), so startTime must be epoch
            // milliseconds. For example, a start of 1,000,000 gives an end of 8,200,000.
            put(CalendarContract.Events.DTEND, match.startTime + (2 * 60 * 60 * 1000))
            put(CalendarContract.Events.TITLE, "${match.homeTeam} - ${match.awayTeam}")
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // The calendar provider requires a time zone for timed events. The device default is
            // used, so the same instant is shown in local time.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }

        val uri = context.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
        // The insert URI ends in the new row id. A null URI or a non-numeric last segment leaves
        // eventId null, and the method then reports failure.
        val eventId = uri?.lastPathSegment?.toLongOrNull()

        if (eventId != null) {
            val alarmValues = ContentValues().apply {
                // The alert fires 30 minutes before DTSTART.
                put(CalendarContract.Reminders.MINUTES, 30)
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            // The result of the reminder insert is not checked, so the match is returned whether
            // or not the reminder row was written.
            context.contentResolver?.insert(CalendarContract.Reminders.CONTENT_URI, alarmValues)
            return match
        }

        AppLogger.logMessage("DeviceCalendarDataSourceImpl Failed to insert event into calendar")
        return null
    }
}
