/*
 * String helpers whose results depend on the current app language from LanguageHelper.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageHelper

fun String.capitalizeFirst(): String =
    if (this.isNotEmpty())
        with(this[0]) {
            (if (isLowerCase()) titlecase(LanguageHelper.currentLocale()) else toString()) +
                    substring(1)
        } else this

fun String.formatPlaceholders(vararg values: String): String {
    var result = this
    for (i in values.indices) {
        // Each value fills the next remaining %s in order, so "%s of %s" with ("3", "10") gives "3
        // of 10". Extra values are ignored.
        result = result.replaceFirst("%s", values[i])
    }
    return result
}

fun String.toLowerCaseNonGerman(): String =
    if (LanguageHelper.currentLanguageValue() != LanguageValue.DE) lowercase()
    else this

/**
 * Splitting on single spaces leaves empty pieces between repeated spaces, and dropping blanks
 * makes "a  b" count as 2.
 */
fun String.countWords(): Int = split(' ').filter(String::isNotBlank).size
