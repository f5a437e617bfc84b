/*
 * Launches an e-mail app pre-filled with one recipient, a subject and a body taken from
 * EmailContent.
 */
package com.valvorix.common.common_utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_models.domain.settings.EmailContent

object EmailLauncher {
    fun sendEmail(context: Context, model: EmailContent) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto: scheme with ACTION_SENDTO limits matches to mail apps, and EXTRA_EMAIL
            // expects a String array, so the one recipient goes in a one-element array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(model.email))
            putExtra(Intent.EXTRA_SUBJECT, model.subject)
            putExtra(Intent.EXTRA_TEXT, model.text)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // No app available to send the e-mail; ignored.
        }
    }
}
