/*
 * Opens system settings screens for this app. Both go through one private start helper, which
 * launches the intent as a new task and logs a failure instead of throwing.
 */
package com.valvorix.common.common_utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.valvorix.common.common_utils.logger.AppLogger

object IntentLauncher {
    /**
     * Opens the system notification settings of this app.
     */
    fun openNotificationSettings(context: Context) {
        start(
            context,
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName),
        )
    }

    /**
     * Opens the system details screen of this app.
     */
    fun openAppSettings(context: Context) {
        start(
            context,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)),
        )
    }

    private fun start(context: Context, intent: Intent) {
        // A missing or refused settings screen is only logged, so callers get no exception.
        runCatching {
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { AppLogger.logThrowable(it) }
    }
}
