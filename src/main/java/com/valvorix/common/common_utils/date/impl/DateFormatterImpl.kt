/*
 * Parses and formats date strings with SimpleDateFormat, building a fresh formatter on each call
 * so no formatter state is shared. All parsing goes through parseWithPattern, which logs a failure
 * and returns null. Every pattern first passes through adjustPattern, which may swap the ISO
 * offset pattern for one with a literal Z that is read in UTC.
 */
package com.valvorix.common.common_utils.date.impl

import android.os.Build
import com.valvorix.common.common_utils.common_app.build_info.BuildInfoChecker
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.toAsciiDigits
import com.valvorix.common.common_utils.logger.AppLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatterImpl : DateFormatter {

    override fun parseToDate(
        date: String,
        inputFormat: String
    ): Date? {
        return parseWithPattern(date, inputFormat)
    }

    override fun format(timestamp: Long, outputFormat: String, locale: Locale): String =
        newFormat(outputFormat, locale)
            .format(Date(timestamp))
            .toAsciiDigits()

    override fun convertDate(
        date: String,
        inputFormat: String,
        outputFormat: String,
        locale: Locale
    ): String = when {
        // An empty string returns empty text without parsing, so nothing is logged; a failed parse
        // also gives empty text rather than null.
        date.isEmpty() -> ""
        else -> parseWithPattern(date, inputFormat)?.let { parsed ->
            newFormat(outputFormat, locale)
                .format(parsed)
                .toAsciiDigits()
        } ?: ""
    }

    override fun parseToTimeMs(date: String, inputFormat: String): Long? =
        parseWithPattern(date, inputFormat)?.time

    private fun parseWithPattern(date: String, pattern: String): Date? {
        return try {
            // Parsing always uses Locale.US, whatever locale the caller formats with, so month and
            // day names in the input must be English.
            newFormat(pattern, Locale.US).parse(date)
        } catch (e: ParseException) {
            AppLogger.logThrowable(e)
            null
        }
    }

    // A swapped pattern ends in a literal 'Z', so it is read and written in UTC
    private fun newFormat(pattern: String, locale: Locale): SimpleDateFormat {
        val adjusted = adjustPattern(pattern)
        return SimpleDateFormat(adjusted, locale).apply {
            if (adjusted != pattern) timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    // Swaps the offset pattern for its literal 'Z' variant depending on the SDK level
    private fun adjustPattern(pattern: String): String {
        return when {
            // On SDK M and above, an input ending in an offset such as +03:00 no longer matches
            // and parses to null, while one ending in Z parses as UTC.
            pattern == ISO_OFFSET_PATTERN && BuildInfoChecker.isSdkAtLeast(
                Build.VERSION_CODES.M
            ) -> ISO_UTC_PATTERN

            else -> pattern
        }
    }

    private companion object {
        const val ISO_OFFSET_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX"
        const val ISO_UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
