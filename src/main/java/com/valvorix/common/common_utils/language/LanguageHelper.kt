/*
 * Reads the locale from the language manager reached through ComponentLocator, using
 * Locale.getDefault() if any link is null, and maps its language subtag ("en" for en-US) to a
 * LanguageValue.
 */
package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.di.ComponentLocator
import java.util.Locale

object LanguageHelper {
    @JvmStatic
    fun currentLocale(): Locale = ComponentLocator.INSTANCE.appComponentProvider
        ?.languageManager
        ?.getLocale() ?: Locale.getDefault()

    @JvmStatic
    fun currentLanguageValue(): LanguageValue {
        val currentLanguageTag = currentLocale().language
        return currentLanguageTag.findLanguageOrDefault()
    }
}
