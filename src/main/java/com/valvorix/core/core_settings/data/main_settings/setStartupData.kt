/*
 * Copies four startup values from an AppStartupModel into settings: two top-level flags and two
 * counters in the nested user profile.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.domain.models.AppStartupModel

internal fun setStartupData(
    currentSettings: Settings,
    appStartupModel: AppStartupModel
): Settings = currentSettings.toBuilder()
    .setLanguagePopupShowed(appStartupModel.languagePopupShowed)
    .setAppColorThemeChanged(appStartupModel.appColorThemeChanged)
    .setUserProfile(
        currentSettings.userProfile.toBuilder()
            .setUserAfterAppSupportedSessionCounter(appStartupModel.userAfterAppSupportedSessionCounter)
            .setSessionNumber(appStartupModel.sessionNumber)
    )
    .build()
