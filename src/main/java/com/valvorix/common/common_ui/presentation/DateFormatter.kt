/*
 * Turns epoch-millisecond timestamps into display strings and answers simple questions about them
 * relative to the current time, all in the device's default time zone. The relative formatters
 * build fresh local-midnight Calendars for yesterday, today and tomorrow on every call. They test
 * the timestamp against those boundaries in a fixed order, then fall back to a localized pattern
 * with or without the year. Localized patterns live in lazily created SimpleDateFormat instances
 * shared by every caller, and most formatting results then pass through toAsciiDigits. Callers
 * supply string lookups either as lambdas or through a Context, so the object holds no Android
 * state of its own.
 */
package com.valvorix.common.common_ui.presentation

import android.content.Context
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.toAsciiDigits
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.runWithResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode

object DateFormatter {

    /**
     * The end of a ban lasting days from now, as unix time in seconds.
     */
    fun banPeriod(days: Int): Int =
        (System.currentTimeMillis() / 1000 + days * 86_400L).toInt()

    /**
     * Adapts Context.getString to the (Int, String) -> String lookup the relative formatters take,
     * with arg filling the resource's format argument.
     */
    private fun formatStringRes(context: Context, resId: Int, arg: String): String =
        context.getString(resId, arg)

    /**
     * Performs the same lookup as formatStringRes; formatRelativeDateFromContext passes this one,
     * while formatRelativeDateWithContext passes the other.
     */
    private fun formatStringResAlt(context: Context, resId: Int, arg: String): String =
        context.getString(resId, arg)

    /**
     * Each localized format is built on first access with the locale LanguageHelper reports at
     * that moment, then reused, so a later locale change does not reach a format already created.
     */
    private val timeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createTimeFormat() }
    private val hourFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createHourFormat() }
    private val timeWithSecondsFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createTimeWithSecondsFormat() }
    private val dayMonthTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createDayMonthTimeFormat() }
    private val dayMonthTimeMultilineFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createDayMonthTimeMultilineFormat() }
    private val fullDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createFullDateFormat() }
    private val dottedDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createDottedDateFormat() }
    private val fullDateTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createFullDateTimeFormat() }
    private val fullDateTimeMultilineFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createFullDateTimeMultilineFormat() }
    /**
     * Uses the ISO yyyy-MM-dd form with Locale.US, both to format and to parse the date strings
     * this object accepts, so its layout does not vary with the app language.
     */
    private val isoDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createIsoDateFormat() }
    private val dayMonthFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { createDayMonthFormat() }
    /**
     * Built eagerly with Locale.US, unlike the lazy localized formats above.
     */
    private val slashDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    // Start of today, at midnight
    private fun getTodayStart(): Calendar {
        // Uses a new Calendar in the default zone on each call, so the boundary follows the device
        // clock and zone at the moment of the check.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun getTomorrowStart(): Calendar {
        return Calendar.getInstance().apply {
            // Adding the day before zeroing the clock fields lets Calendar roll over month and
            // year ends, so the last day of a month moves to the 1st of the next.
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun getYesterdayStart(): Calendar {
        return Calendar.getInstance().apply {
            // Works like getTomorrowStart but one day back, so the 1st of a month rolls to the
            // previous month's last day.
            add(Calendar.DAY_OF_MONTH, -1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun createTimeFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", LanguageHelper.currentLocale())
    }

    private fun createHourFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH", LanguageHelper.currentLocale())
    }

    private fun createIsoDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    private fun createTimeWithSecondsFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm:ss", LanguageHelper.currentLocale())
    }

    private fun createDayMonthFormat(): SimpleDateFormat {
        return SimpleDateFormat("d MMMM", LanguageHelper.currentLocale())
    }

    private fun createDayMonthTimeFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM, HH:mm", LanguageHelper.currentLocale())
    }

    /**
     * The multiline variants differ only by the newline after the comma, which puts date and time
     * on separate lines.
     */
    private fun createDayMonthTimeMultilineFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM,\nHH:mm", LanguageHelper.currentLocale())
    }

    private fun createFullDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM yyyy", LanguageHelper.currentLocale())
    }

    private fun createDottedDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd.MM.yyyy", LanguageHelper.currentLocale())
    }

    private fun createFullDateTimeFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM yyyy, HH:mm", LanguageHelper.currentLocale())
    }

    private fun createFullDateTimeMultilineFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM yyyy,\nHH:mm", LanguageHelper.currentLocale())
    }

    /**
     * Picks the first matching case. Today gives just HH:mm, yesterday and tomorrow wrap HH:mm in
     * a string resource, other days of this year give day, month name and time on two lines, and
     * other years add the year. The windows are half-open, [start, next start). Example: at 15:00,
     * a timestamp at 23:30 the previous evening is below today's midnight and at or above
     * yesterday's, so the yesterday resource receives 23:30.
     */
    fun formatRelativeDate(getStringRes: (Int, String) -> String, millis: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        val result = when {
            date.timeInMillis < getTomorrowStart().timeInMillis
                    && date.timeInMillis >= getTodayStart().timeInMillis -> timeFormat.format(date.time)

            date.timeInMillis < getTodayStart().timeInMillis
                    && date.timeInMillis >= getYesterdayStart().timeInMillis ->
                getStringRes(CommonStringIds.vchera_v_HH_mm, timeFormat.format(date.time))

            // The tomorrow window ends a fixed 86,400,000 ms (24 h) after tomorrow's midnight.
            date.timeInMillis < getTomorrowStart().timeInMillis + 86400000
                    && date.timeInMillis >= getTomorrowStart().timeInMillis ->
                getStringRes(CommonStringIds.zavtra_v_HH_mm, timeFormat.format(date.time))

            // Reached only after the three day windows fail, so this covers every other day of the
            // current calendar year, past or future.
            date.get(Calendar.YEAR) == getTodayStart().get(Calendar.YEAR) ->
                dayMonthTimeMultilineFormat.format(date.time)

            else -> fullDateTimeMultilineFormat.format(date.time)
        }
        return result.toAsciiDigits()
    }

    /**
     * Uses the same day windows as formatRelativeDate but yields only a label, with no time. Other
     * days show day and month name, and other years fall back to yyyy-MM-dd.
     */
    fun formatRelativeDateRes(getStringRes: (Int) -> String, millis: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        val result = when {
            date.timeInMillis < getTomorrowStart().timeInMillis
                    && date.timeInMillis >= getTodayStart().timeInMillis ->
                getStringRes(CommonStringIds.today)

            date.timeInMillis < getTodayStart().timeInMillis
                    && date.timeInMillis >= getYesterdayStart().timeInMillis ->
                getStringRes(CommonStringIds.yesterday)

            date.timeInMillis < getTomorrowStart().timeInMillis + 86400000
                    && date.timeInMillis >= getTomorrowStart().timeInMillis ->
                getStringRes(CommonStringIds.tomorrow)

            date.get(Calendar.YEAR) == getTodayStart().get(Calendar.YEAR) ->
                dayMonthFormat.format(date.time)

            else -> isoDateFormat.format(date.time)
        }
        return result.toAsciiDigits()
    }

    /**
     * Routes to formatRelativeDateCompact, not formatRelativeDate, so tomorrow gets no label of
     * its own.
     */
    fun formatRelativeDateFromContext(context: Context, millis: Long): String {
        return formatRelativeDateCompact(
            { resId: Int, arg: String -> formatStringResAlt(context, resId, arg) },
            millis
        )
    }

    /**
     * Yesterday is tested before today, but the windows do not overlap, so the order does not
     * change the result. Tomorrow and later days have no label and fall to the year check:
     * tomorrow at 09:00 in the same year gives day, month name and 09:00 on one line.
     */
    fun formatDateWithTime(getStringRes: (Int, String) -> String, millis: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        val result = when {
            date.timeInMillis < getTodayStart().timeInMillis
                    && date.timeInMillis >= getYesterdayStart().timeInMillis ->
                getStringRes(CommonStringIds.yesterday_at, timeFormat.format(date.time))

            date.timeInMillis >= getTodayStart().timeInMillis
                    && date.timeInMillis < getTomorrowStart().timeInMillis ->
                getStringRes(CommonStringIds.today_at, timeFormat.format(date.time))

            date.get(Calendar.YEAR) == getTodayStart().get(Calendar.YEAR) ->
                dayMonthTimeFormat.format(date.time)

            else -> fullDateTimeFormat.format(date.time)
        }
        return result.toAsciiDigits()
    }

    /**
     * Follows the same cases as formatDateWithTime but resolves yesterday_at_time and
     * today_at_time through the Context instead of a lambda.
     */
    fun formatDateWithTimeContext(context: Context, millis: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        val result = when {
            date.timeInMillis < getTodayStart().timeInMillis
                    && date.timeInMillis >= getYesterdayStart().timeInMillis ->
                context.getString(CommonStringIds.yesterday_at_time, timeFormat.format(date.time))

            date.timeInMillis >= getTodayStart().timeInMillis
                    && date.timeInMillis < getTomorrowStart().timeInMillis ->
                context.getString(CommonStringIds.today_at_time, timeFormat.format(date.time))

            date.get(Calendar.YEAR) == getTodayStart().get(Calendar.YEAR) ->
                dayMonthTimeFormat.format(date.time)

            else -> fullDateTimeFormat.format(date.time)
        }
        return result.toAsciiDigits()
    }

    /**
     * DateFormat.format(Object) accepts a Number as epoch millis, so no Date is built here, and
     * the Locale.US output is returned without toAsciiDigits.
     */
    fun formatIsoDate(millis: Long): String = isoDateFormat.format(millis)

    fun formatDottedDate(millis: Long): String = dottedDateFormat.format(millis).toAsciiDigits()

    fun formatTime(millis: Long): String = timeFormat.format(millis).toAsciiDigits()

    fun formatFullDate(millis: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        return fullDateFormat.format(date.time).toAsciiDigits()
    }

    fun formatSlashDate(millis: Long): String = slashDateFormat.format(millis)

    fun getCurrentYear(): Int {
        return Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            .get(Calendar.YEAR)
    }

    /**
     * Counts whole 24 h periods until millis, truncated and never negative: 36 h ahead gives 1,
     * and any past time gives 0.
     */
    fun getDaysUntil(millis: Long): Long {
        val diff = maxOf(millis - System.currentTimeMillis(), 0L)
        return diff / 86400000
    }

    /**
     * A null from getOrNull becomes an empty string before toAsciiDigits.
     */
    fun formatYearsBetween(from: String, to: String): String =
        (runWithResult {
            yearsBetween(from, to)
        }.getOrNull() ?: "").toAsciiDigits()

    /**
     * An empty from gives an empty string, and an empty to measures up to now.
     */
    private fun yearsBetween(from: String, to: String): String {
        if (from.isEmpty()) return ""
        val fromDate = isoDateFormat.parse(from) ?: return ""
        val fromCal = Calendar.getInstance().apply { time = fromDate }
        val toDate = if (to.isNotEmpty()) isoDateFormat.parse(to) else null
        val toCal = Calendar.getInstance().apply { time = toDate ?: Date() }
        // Subtracts one from the year difference when to's month and day come before from's.
        // Example: from month 5 day 10 and to month 5 day 9 with a year gap of 24 gives 23, while
        // to day 10 gives 24.
        val years = toCal.get(Calendar.YEAR) - fromCal.get(Calendar.YEAR)
        return (if (fromCal.get(Calendar.MONTH) > toCal.get(Calendar.MONTH)
            || (fromCal.get(Calendar.MONTH) == toCal.get(Calendar.MONTH)
                    && fromCal.get(Calendar.DAY_OF_MONTH) > toCal.get(Calendar.DAY_OF_MONTH))
        ) years - 1 else years).formatInt()
    }

    /**
     * Below one day the remainder shows as HH:mm:ss, so 3,725,000 ms gives 01:02:05. From one day
     * on, only the truncated day count goes to the days plural, so 1 day 23 h passes 1. Past times
     * clamp to 00:00:00.
     */
    fun formatCountdown(millis: Long, getStringRes: (Int, Int) -> String): String {
        val diff = maxOf(millis - System.currentTimeMillis(), 0L)
        val seconds = diff / 1000 % 60
        val minutes = diff / 60000 % 60
        val hours = diff / 3600000 % 24
        val days = diff / 86400000
        return if (days == 0L) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            getStringRes(PluralIds.days, days.toInt())
        }
    }

    /**
     * Empty input gives null; otherwise the ISO string parses to local midnight of that day.
     * DateFormat.parse throws ParseException on text it cannot read.
     */
    fun parseDateToMillis(date: String): Long? {
        if (date.isNotEmpty()) {
            return isoDateFormat.parse(date)?.time ?: System.currentTimeMillis()
        }
        return null
    }

    /**
     * Gives the default zone's offset at the current instant, daylight saving included, as a sign
     * and HH:mm. Hours and minutes are taken as absolute values and the sign from the raw offset,
     * so -1,800,000 ms gives -00:30 even though the hour part truncates to 0. Likewise,
     * -12,600,000 ms gives -03:30.
     */
    fun getTimezoneOffset(): String {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val offsetMillis = TimeZone.getDefault().getOffset(calendar.timeInMillis)
        val offsetHours = Math.abs(offsetMillis / 3600000)
        val offsetMinutes = Math.abs(offsetMillis / 60000 % 60)
        val sign = if (offsetMillis >= 0) "+" else "-"
        val formattedOffset = String.format(Locale.US, "%02d:%02d", offsetHours, offsetMinutes)
        return "$sign$formattedOffset"
    }

    /**
     * Both ends are inclusive; a null bound gives false, and a start after the end never matches.
     */
    fun isNowBetween(startMillis: Long?, endMillis: Long?): Boolean {
        if (startMillis == null || endMillis == null) return false
        val now = System.currentTimeMillis()
        return now >= startMillis && now <= endMillis
    }

    /**
     * Years are compared in the default time zone, so near New Year the answer depends on the
     * device zone.
     */
    fun isSameYearAsNow(millis: Long): Boolean {
        val currentYear = Calendar.getInstance()
            .apply { timeInMillis = System.currentTimeMillis() }
            .get(Calendar.YEAR)
        val dateYear = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR)
        return currentYear == dateYear
    }

    /**
     * Returns true for any instant later than now, or any instant on today's local date, so
     * earlier today counts too; the day test compares the ISO strings of both instants.
     */
    fun isFutureOrToday(millis: Long): Boolean {
        val dateStr = isoDateFormat.format(Date(millis))
        val todayStr = isoDateFormat.format(Date())
        return System.currentTimeMillis() < millis || dateStr == todayStr
    }

    fun isInFuture(millis: Long): Boolean = System.currentTimeMillis() < millis

    /**
     * Mirrors isFutureOrToday: true for any earlier instant, or any time on today's date,
     * including later today.
     */
    fun isPastOrToday(millis: Long): Boolean {
        val dateStr = isoDateFormat.format(Date(millis))
        val todayStr = isoDateFormat.format(Date())
        return System.currentTimeMillis() > millis || dateStr == todayStr
    }

    /**
     * Parses an ISO date and renders it with the dd MMMM yyyy pattern; empty input gives an empty
     * string.
     */
    fun formatDayMonth(time: String): String {
        if (time.isEmpty()) return ""
        val date = isoDateFormat.parse(time) ?: return ""
        return fullDateFormat.format(date.time).toAsciiDigits()
    }

    /**
     * Adds calendar days in local time, so unlike banPeriod's fixed 86,400 s a day crossing a
     * daylight-saving change keeps the same clock time. The result is in seconds.
     */
    fun getTimestampAfterDays(days: Int): Int {
        val today = java.util.Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        today.add(java.util.Calendar.DAY_OF_YEAR, days)
        return (today.time.time / 1000).toInt()
    }

    // Age in years, read from the year of (date - now) counted back from the epoch
    fun getAgeYears(time: String): String {
        // Empty input gives an empty string.
        if (time.isEmpty()) return ""
        val date = isoDateFormat.parse(time) ?: return ""
        val diff = Date(date.time - java.util.Date().time)
        val cal = java.util.Calendar.getInstance()
        cal.time = diff
        // Example: a birth date 29.5 years ago gives a negative diff that lands in 1940, so age is
        // 1941 and the result is 1970 - 1941 = 29.
        val age = cal.get(java.util.Calendar.YEAR) + 1
        return (1970 - age).formatInt()
    }

    /**
     * Works like formatRelativeDateFromContext, except the lookup goes through formatStringRes.
     */
    fun formatRelativeDateWithContext(context: Context, millis: Long): String {
        return formatRelativeDateCompact(
            { resId: Int, arg: String -> formatStringRes(context, resId, arg) },
            millis
        )
    }

    /**
     * Today shows only HH:mm, and yesterday wraps HH:mm in yesterday_at. Every other day, tomorrow
     * included, shows day, month name and time on one line, with the year added outside the
     * current year.
     */
    fun formatRelativeDateCompact(getStringRes: (Int, String) -> String, millis: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        val result = when {
            date.timeInMillis < getTodayStart().timeInMillis
                    && date.timeInMillis >= getYesterdayStart().timeInMillis ->
                getStringRes(CommonStringIds.yesterday_at, timeFormat.format(date.time))

            date.timeInMillis >= getTodayStart().timeInMillis
                    && date.timeInMillis < getTomorrowStart().timeInMillis ->
                timeFormat.format(date.time)

            date.get(Calendar.YEAR) == getTodayStart().get(Calendar.YEAR) ->
                dayMonthTimeFormat.format(date.time)

            else -> fullDateTimeFormat.format(date.time)
        }
        return result.toAsciiDigits()
    }
}
