package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.di.ComponentLocator
import java.util.Locale

/**
 * Before the app component or language manager exists, the JVM default locale is used.
 */
fun currentLocale(): Locale = ComponentLocator.appComponentProvider
    .get()
    ?.languageManager
    ?.getLocale() ?: Locale.getDefault()

fun currentLanguageValue(): LanguageValue {
    // Only the language code is used, so pt-BR and pt-PT give the same value.
    val currentLanguageTag = currentLocale().language
    return findLanguageOrDefault(currentLanguageTag)
}
