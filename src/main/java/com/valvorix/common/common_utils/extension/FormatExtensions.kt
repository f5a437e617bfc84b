package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageHelper
import java.util.Locale

private val arabicDigitMap: Map<Char, Char> by lazy {
    mapOf(
        '\u0660' to '0', '\u0661' to '1', '\u0662' to '2', '\u0663' to '3',
        '\u0664' to '4', '\u0665' to '5', '\u0666' to '6', '\u0667' to '7',
        '\u0668' to '8', '\u0669' to '9'
    )
}

/**
 * Arabic-Indic digits become ASCII only when the current language is Arabic; other characters pass
 * unchanged.
 */
fun String.toAsciiDigits(): String =
    if (LanguageHelper.currentLanguageValue() != LanguageValue.AR) this
    else map { c -> arabicDigitMap[c] ?: c }.joinToString("")

/**
 * Narrowed to Float first, so digits beyond Float precision are lost before formatting.
 */
fun Double.formatDouble(precision: String): String = precision.format(Locale.US, this.toFloat())

fun Float.format(precision: String = "%.2f"): String = precision.format(Locale.US, this)

fun Int.formatInt() = "%d".format(Locale.US, this.toLong())

// A missing year gives "", which callers read as "no year".
fun Int?.formatYear(): String = this?.formatInt().orEmpty()

fun Int?.orDefault(): String = formatYear()

// A match minute such as "45" or "45+2"; a blank minute stays "".
fun String.formatMinute(): String = trim().toAsciiDigits()

// A minute mark on a time axis, e.g. "15" gives "15'".
fun formatMinuteLabel(minute: String): String = "$minute'"

/**
 * Formats a numeric string adaptively:
 * - Integer strings (no decimal point) are formatted as integers without decimals
 * - Float strings are formatted with the provided precision pattern
 * - Non-numeric strings are returned as-is
 */
fun String.formatNumericString(precision: String = "%.2f"): String {
    // Long is tried first so "5" prints as "5", not "5.00"; "5.0" fails toLongOrNull and takes the
    // precision path.
    this.toLongOrNull()?.let { return it.formatLong() }
    this.toFloatOrNull()?.let { return it.format(precision) }
    return this
}

fun Int.formatIntOrDash() = if (this == 0) "-" else this.formatInt()

fun Long.formatLong() = "%d".format(Locale.US, this)
