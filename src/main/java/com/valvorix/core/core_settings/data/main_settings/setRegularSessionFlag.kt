/*
 * Returns a rebuilt copy of the settings whose regular-session flag equals flag, while other
 * fields carry over.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setRegularSessionFlag(currentSettings: Settings, flag: Boolean): Settings =
    currentSettings.toBuilder()
        .setRegularSession(flag)
        .build()
