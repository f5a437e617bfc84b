package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.AppStartupModel

/**
 * Settings the main activity reads and writes at startup and per session: language, dark mode,
 * session flags, push reset and the startup data.
 */
interface MainActivityInteractor {
    suspend fun getSelectedLanguage(): LanguageValue

    fun resetPushSettings()

    suspend fun setSessionStartedRelatedSettings(): Any?

    suspend fun setLanguage(value: LanguageValue)

    suspend fun setDarkMode(enabled: Boolean)

    suspend fun isDarkMode(): Boolean

    fun getLanguages(): List<Any?>

    suspend fun loadStartupData(): AppStartupModel
}
