/*
 * Tells whether the running Android SDK level is at or above a given level.
 */
package com.valvorix.common.common_utils.common_app.build_info

import android.os.Build

object BuildInfoChecker {
    @JvmStatic
    fun isSdkAtLeast(sdkVersion: Int): Boolean = Build.VERSION.SDK_INT >= sdkVersion
}
