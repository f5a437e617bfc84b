/*
 * Returns these settings rebuilt with only the app color theme changed flag set to true.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal suspend fun Settings.withAppColorThemeChanged(): Settings = this.toBuilder()
    .setAppColorThemeChanged(true)
    .build()
