/*
 * Returns these settings rebuilt with only the dark mode flag set to the given value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal suspend fun Settings.withDarkMode(isDarkMode: Boolean): Settings = this
    .toBuilder()
    .setDarkMode(isDarkMode)
    .build()
