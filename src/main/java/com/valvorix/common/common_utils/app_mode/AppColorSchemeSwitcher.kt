package com.valvorix.common.common_utils.app_mode

/**
 * Implemented by the host activity: switches the app between the light and the dark scheme.
 */
interface AppColorSchemeSwitcher {
    fun applyColorScheme(isDarkMode: Boolean)
}
