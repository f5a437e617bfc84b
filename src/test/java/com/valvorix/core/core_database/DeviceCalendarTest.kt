/*
 * Saves one match through DeviceCalendarDataSourceImpl and reads the inserted rows back through
 * the content resolver. A successful save returns the same match; the test without a registered
 * calendar provider expects null instead.
 */
package com.valvorix.core.core_database

import android.app.Application
import android.provider.CalendarContract
import calendarprovider.CalendarProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.core.core_database.domain.impl.DeviceCalendarDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceCalendarTest {

    private val app = RuntimeEnvironment.getApplication()
    private val match = DeviceCalendarMatch(id = "m5", startTime = 1797787800000L, homeTeam = "Northbridge FC", awayTeam = "Harbor City")

    @Test
    fun matchIsSavedToThePrimaryCalendarWithAReminder() {
        // Registers the calendar provider for this test only. The other test registers none, and
        // that is the case that returns null.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)

        assertEquals(match, DeviceCalendarDataSourceImpl(app).saveMatchToCalendar(match))

        val columns = arrayOf(CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.CALENDAR_ID)
        // Reads every listed column as text, in order, from the first event row.
        app.contentResolver.query(CalendarContract.Events.CONTENT_URI, columns, null, null, null)!!.use {
            it.moveToFirst()
            // Expected row: id 1, title "home - away", an end 7,200,000 ms (two hours) after the
            // start, and calendar 1.
            assertEquals(listOf("1", "Northbridge FC - Harbor City", "1797787800000", "1797795000000", "1"), columns.indices.map(it::getString))
        }
        app.contentResolver.query(CalendarContract.Reminders.CONTENT_URI, arrayOf(CalendarContract.Reminders.EVENT_ID, CalendarContract.Reminders.MINUTES), null, null, null)!!.use {
            it.moveToFirst()
            // The reminder belongs to event 1 and is set 30 minutes ahead.
            assertEquals(listOf(1L, 30L), listOf(it.getLong(0), it.getLong(1)))
        }
    }

    @Test
    fun withoutACalendarNothingIsSaved() {
        assertNull(DeviceCalendarDataSourceImpl(app).saveMatchToCalendar(match))
    }
}
