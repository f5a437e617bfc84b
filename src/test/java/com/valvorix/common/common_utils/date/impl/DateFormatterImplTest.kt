package com.valvorix.common.common_utils.date.impl

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateFormatterImplTest {

    /** A server time in UTC (ending in "Z") is read as UTC on a device in another time zone. */
    @Test
    fun utcTimeIsReadAsUtcInAnotherTimeZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            assertEquals(1796846400000L, DateFormatterImpl().parseToTimeMs("2026-12-09T20:00:00Z"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
