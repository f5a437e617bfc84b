/*
 * Opens a string as a URI in any activity that can view it, logging a failed launch instead of
 * throwing.
 */
package com.valvorix.common.common_utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_utils.logger.AppLogger

object UriLauncher {
    fun openUri(context: Context, data: String) {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
        }.onFailure { AppLogger.logThrowable(it) }
    }
}
