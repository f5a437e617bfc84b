package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.content.Context
import androidx.core.text.HtmlCompat

/**
 * The subscription subtitle may carry simple HTML markup (bold, line breaks); the banner shows it
 * styled.
 */
object SubscriptionTextFormatter {
    @Suppress("UNUSED_PARAMETER")
    fun format(context: Context, text: String): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
