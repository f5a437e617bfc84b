package com.valvorix.common.common_ui.presentation.links

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Makes the links (URLSpans and ClickableSpans) in a TextView's text react to taps.
 */
object LinkClickHandler {
    fun enableLinkClicks(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
