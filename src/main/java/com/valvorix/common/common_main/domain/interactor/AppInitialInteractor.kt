package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import java.util.Locale

/**
 * Reads the stored settings the app starts with. It blocks: the values are needed before the
 * network and the first screen are built.
 */
interface AppInitialInteractor {
    fun loadInitialData(appLocale: Locale, settingsApi: CoreSettingsExposedComponent): AppInitialData
}
