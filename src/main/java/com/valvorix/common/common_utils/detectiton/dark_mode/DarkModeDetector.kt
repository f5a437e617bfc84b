/*
 * Dark mode is true only when the SDK level reaches the configured minimum and AppCompat's default
 * night mode is exactly MODE_NIGHT_YES; following the system gives false.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class DarkModeDetector(
    private val config: DarkModeConfig,
) {
    fun isIncompatible(): Boolean = Build.VERSION.SDK_INT < config.minSdkVersion

    fun isDarkMode(): Boolean =
        !isIncompatible() && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
