/*
 * Checks that `DateFormatter.formatRelativeDateRes`, given an id-to-text lookup instead of Android
 * resources, labels today's midnight as "Today".
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateFormatterTest {

    @Test
    fun aDateOnlyValueOfTodayIsToday() {
        // This is local midnight of the current day, the value a date-only field carries.
        val todayMidnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val names = mapOf(CommonStringIds.today to "Today", CommonStringIds.yesterday to "Yesterday")

        // The lambda resolves only today and yesterday; any other id gives an empty string.
        assertEquals("Today", DateFormatter.formatRelativeDateRes({ names[it].orEmpty() }, todayMidnight))
    }
}
