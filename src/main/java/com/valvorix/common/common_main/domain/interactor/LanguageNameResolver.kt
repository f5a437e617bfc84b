package com.valvorix.common.common_main.domain.interactor

import java.util.Locale

/**
 * Gives the name shown for the app in the given locale's language.
 */
interface LanguageNameResolver {
    suspend fun getLocalizedLanguageName(locale: Locale): String
}
