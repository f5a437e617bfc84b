package com.valvorix.common.common_utils.detectiton.dark_mode

import android.os.Build

/**
 * The system dark theme exists from Android 10 (Q); older systems cannot follow it.
 */
class DarkModeConfig(
    val minSdkVersion: Int = Build.VERSION_CODES.Q,
)
