/*
 * Builds an HTTP User-Agent from the package name, its version name and the device's build fields.
 */
package com.valvorix.common.common_utils.util.function

import android.content.Context
import android.os.Build

object UserAgentProvider {
    /**
     * "<package>/<version name> (Android <release>; <manufacturer> <model>)", e.g.
     * "org.talnotix.bayern/1.0 (Android 15; Google Pixel 8)".
     */
    fun getUserAgent(context: Context): String {
        // Any lookup failure or a null version name falls back to "unknown".
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "unknown"
        return "${context.packageName}/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
    }
}
