/*
 * Builds the horizontal day strip for the match center, one item per day from about a year before
 * the given date to about a year after it. Each item is marked as selected, as today, or as having
 * favourite matches. All three checks compare formatted day strings rather than raw timestamps.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterUIItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class HorizontalCalendarMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUIUtils: DateFormatter
) {

    /**
     * The formatter is created on first use without synchronization. It takes the locale current
     * at that moment, and this instance keeps that locale afterwards.
     */
    private val dayFormat: SimpleDateFormat by lazy(mode = LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("EE", LanguageHelper.currentLocale())
    }

    fun buildCalendar(
        currentDate: Long?,
        favoriteMatchesDates: List<Long>
    ): List<MatchCenterUIItem> {
        return buildCalendarDays(
            currentTimestamp = currentDate ?: System.currentTimeMillis(),
            favoriteMatchesDates = favoriteMatchesDates
        )
    }

    private fun buildCalendarDays(
        currentTimestamp: Long,
        favoriteMatchesDates: List<Long>
    ): List<MatchCenterUIItem> {
        // Favourite dates are reduced to day strings, so any timestamp within a day marks that
        // whole day.
        val daysWithMatches = favoriteMatchesDates.map { dateTimeUIUtils.formatSlashDate(it) }.toSet()
        val endTimestamp = currentTimestamp + YEAR_IN_MILLIS
        val calendar = Calendar.getInstance().apply {
            // The walk starts one average year back and keeps the time of day. Since 31556952000
            // ms is about 730.49 days for the two years, the loop yields 731 items, at offsets 0
            // to 730 days.
            time = Date(currentTimestamp - YEAR_IN_MILLIS)
        }
        val result = mutableListOf<MatchCenterUIItem>()

        val selectedDate = dateTimeUIUtils.formatSlashDate(currentTimestamp)
        val todayDate = dateTimeUIUtils.formatSlashDate(System.currentTimeMillis())
        while (calendar.time.time < endTimestamp) {
            val dateFormatted = dateTimeUIUtils.formatSlashDate(calendar.time.time)
            result.add(
                MatchCenterUIItem(
                    id = "calendar_date_${dateFormatted}_item_id",
                    date = dateFormatted,
                    day = calendar.get(Calendar.DAY_OF_MONTH).formatInt(),
                    dayOfWeek = dayFormat.format(calendar.time),
                    timestamp = calendar.time.time,
                    isSelected = selectedDate == dateFormatted,
                    isCurrent = todayDate == dateFormatted,
                    hasMatches = daysWithMatches.contains(dateFormatted)
                )
            )
            // Calendar.add moves by calendar days, so the wall-clock time is kept across
            // daylight-saving changes, whereas adding fixed milliseconds would shift it.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    private companion object {

        // Average Gregorian year in milliseconds
        private const val YEAR_IN_MILLIS = 31556952000L
    }
}
