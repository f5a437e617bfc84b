/*
 * Turns a language code string into a LanguageValue and tells which languages use Cyrillic script.
 */
package com.valvorix.common.common_models.domain.settings

/**
 * Matching is exact and case-sensitive, so "EN" or "en-GB" miss and fall back to the given
 * default, else EN.
 */
fun String.findLanguageOrDefault(default: LanguageValue? = null): LanguageValue =
    LanguageValue.entries.find { this == it.languageCode } ?: (default ?: LanguageValue.EN)

fun LanguageValue.isCyrillic(): Boolean =
    when (this) {
        LanguageValue.RU, LanguageValue.UK, LanguageValue.BE -> true
        else -> {
            false
        }
    }
