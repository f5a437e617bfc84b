/*
 * Turns a start time and a list of match times into month pages for a full-screen calendar.
 * buildCalendarState is the entry point: it calls buildMonthSections, which gets one item per day
 * from buildCalendarDays, cuts that list into months and adds week day names. Days are compared
 * only by their formatSlashDate string, so the time of day never matters. The two lazy formats are
 * shared by every call on the same instance.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper

import android.os.Build
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterDateItem
import com.valvorix.common.common_utils.extension.capitalizeFirst
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarDateModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state.CalendarState
import java.text.SimpleDateFormat
import java.time.Month
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Builds the day items, month pages and week day names for the full screen calendar.
 */
class FullCalendarUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUIUtils: DateFormatter,
) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these SimpleDateFormat instances are made on
     * first use and should only be used from one thread.
     */
    private val dayOfWeekFormat by lazy(LazyThreadSafetyMode.NONE) {
        createDayOfWeekFormat()
    }
    private val yearFormat by lazy(LazyThreadSafetyMode.NONE) {
        createYearFormat()
    }

    /**
     * Produces one item per day, from one year before startCountedFrom up to but not including one
     * year after it, so the list holds about 730 days. Each day keeps startCountedFrom's time of
     * day. It is marked selected, having matches or today by comparing its formatSlashDate string
     * with those of selectedFrom, the match times and the current time.
     */
    private fun buildCalendarDays(
        matchesDates: Collection<Number>,
        startCountedFrom: Long,
        selectedFrom: Long,
    ): List<MatchCenterDateItem> {
        // Reduces each match time to its day string, so several matches on one day collapse into
        // one entry and lookups below are per day.
        val matchDateSet = matchesDates
            .map { it.toLong() }
            .map { dateTimeUIUtils.formatSlashDate(it) }
            .toSet()
        // Average Gregorian year of 365.2425 days in milliseconds; the window reaches this far on
        // both sides of startCountedFrom.
        val yearMs = 31556952000L
        val endMs = startCountedFrom + yearMs
        val cal = Calendar.getInstance()
        cal.time = Date(startCountedFrom - yearMs)
        val selectedId = dateTimeUIUtils.formatSlashDate(selectedFrom)
        val result = mutableListOf<MatchCenterDateItem>()
        // Read once before the loop, so a run that crosses midnight still marks a single day as
        // today.
        val nowId = dateTimeUIUtils.formatSlashDate(System.currentTimeMillis())
        while (cal.timeInMillis < endMs) {
            val id = dateTimeUIUtils.formatSlashDate(cal.time.time)
            result +=
                MatchCenterDateItem(
                    id = "calendar_date_" + id + "_item_id",
                    title = cal[Calendar.DAY_OF_MONTH].formatInt(),
                    dateMillis = cal.time.time,
                    isSelected = id == selectedId,
                    matchesExist = matchDateSet.contains(id),
                    isToday = nowId == id,
                )
            // Calendar.add moves by one calendar day, so a daylight-saving change keeps the same
            // wall-clock time rather than drifting by an hour.
            cal.add(Calendar.DATE, 1)
        }
        return result
    }

    /**
     * Returns seven short day names, Monday first and Sunday last, matching the column numbers
     * used in buildMonthSections. Each name comes from setting DAY_OF_WEEK within the current week
     * (2 for Monday through 7 for Saturday, then 1 for Sunday) and formatting it with the "EE"
     * pattern.
     */
    private fun getWeekDayNames(): List<String> {
        val days = Calendar.getInstance()
        val daysList = mutableListOf<String>()
        for (day in 2..7) {
            days[Calendar.DAY_OF_WEEK] = day
            daysList +=
                dayOfWeekFormat.format(Date(days.time.time)).capitalizeFirst()
        }
        days[Calendar.DAY_OF_WEEK] = 1
        daysList += dayOfWeekFormat.format(Date(days.time.time)).capitalizeFirst()

        return daysList
    }

    /**
     * Splits the day list into runs of consecutive days in the same month. Comparing only the
     * month field is enough because the days are consecutive: a new run starts whenever the month
     * changes, as from 31 Jan to 1 Feb. The first and last pages usually hold only part of a
     * month, since the window starts and ends mid-month.
     */
    private fun buildMonthSections(
        matchesDates: Collection<Number>,
        startCountedFrom: Long,
        selectedFrom: Long,
    ): List<CalendarDateModel> {
        val calendarDates = buildCalendarDays(matchesDates, startCountedFrom, selectedFrom)
        val groupedByMonth = mutableListOf<List<MatchCenterDateItem>>()
        var buffer = mutableListOf<MatchCenterDateItem>()

        calendarDates.forEach { date ->
            if (buffer.isEmpty() ||
                Calendar.getInstance().run {
                    time = Date(date.dateMillis)
                    get(Calendar.MONTH)
                } == Calendar.getInstance().run {
                    time = Date(buffer.last().dateMillis)
                    get(Calendar.MONTH)
                }
            ) {
                buffer += date
            } else {
                // Closes the finished month; the last run has no following change, so it is added
                // after the loop.
                groupedByMonth += buffer
                buffer = mutableListOf(date)
            }
        }
        if (buffer.isNotEmpty()) groupedByMonth += buffer

        return groupedByMonth.map { chunk ->
            val head = chunk.first()
            val year = yearFormat.format(Date(head.dateMillis))

            val date = head.dateMillis
            val cal = Calendar.getInstance().apply { time = Date(date) }
            val raw = cal.get(Calendar.DAY_OF_WEEK)

            // Calendar.MONTH is zero-based, hence the +1. From API 26, java.time gives the
            // standalone month name, which some languages form differently from the name inside a
            // date. Older devices use Calendar.getDisplayName instead and fall back to an empty
            // name if it returns null.
            val monthName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Month.of(cal.get(Calendar.MONTH) + 1)
                    .getDisplayName(TextStyle.FULL_STANDALONE, LanguageHelper.currentLocale())
            } else {
                cal.getDisplayName(Calendar.MONTH, Calendar.LONG, LanguageHelper.currentLocale()) ?: ""
            }
            // Column of the month's first day, with Monday as column 0
            val column =
                when {
                    // Calendar.MONDAY is 2, so Tuesday (3) gives 1 and Saturday (7) gives 5, while
                    // Sunday (1) would give -1 and needs its own case.
                    raw == Calendar.SUNDAY -> 6
                    else -> (raw - Calendar.MONDAY)
                }

            CalendarDateModel(
                id = "page_id_${head.id}",
                monthName = monthName.capitalizeFirst(),
                year = year,
                dateMillis = date,
                firstDayColumn = column,
                items = chunk,
            )
        }
    }

    /**
     * selectedId comes from startCountedFrom, while the isSelected flags on the day items come
     * from hideReloadBtnTime. initialPageIndex is the first month page that holds a flagged day,
     * or -1 if no page does.
     */
    fun buildCalendarState(
        startCountedFrom: Long,
        hideReloadBtnTime: Long,
        favoriteMatchesDates: List<Long>,
    ): CalendarState {
        val selectedId = dateTimeUIUtils.formatSlashDate(startCountedFrom)
        val monthSections =
            buildMonthSections(
                favoriteMatchesDates,
                startCountedFrom,
                hideReloadBtnTime,
            )
        val initialPageIndex =
            monthSections.indexOfFirst { section ->
                section.items.any { it.isSelected }
            }

        val weekDayNames = getWeekDayNames()

        return CalendarState(
            initialSelectedId = selectedId,
            initialPageIndex = initialPageIndex,
            calendarItems = monthSections,
            dayOfWeekNames = weekDayNames,
        )
    }

    companion object {
        private fun createDayOfWeekFormat() = SimpleDateFormat("EE", LanguageHelper.currentLocale())

        /**
         * The year text uses Locale.US rather than the app language that the day and month names
         * follow.
         */
        private fun createYearFormat() = SimpleDateFormat("yyyy", Locale.US)
    }
}
