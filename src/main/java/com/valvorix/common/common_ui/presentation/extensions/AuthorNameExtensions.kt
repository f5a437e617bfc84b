package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.valvorix.common.common_resources.CommonDrawables

/**
 * The author's name as a tappable span that runs onNameClick, followed for a premium author by
 * the premium icon, a tappable span of its own that runs onPremiumClick. The text view needs a
 * LinkMovementMethod for the taps to arrive.
 */
fun buildAuthorName(
    userName: String,
    isPremium: Boolean,
    context: Context,
    onPremiumClick: () -> Unit,
    onNameClick: () -> Unit,
): CharSequence = SpannableStringBuilder(userName).apply {
    setSpan(ActionSpan(onNameClick), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (isPremium) {
        append(" ")
        val start = length
        append(PREMIUM_PLACEHOLDER)
        setSpan(ImageSpan(context, CommonDrawables.PREMIUM_ICON), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ActionSpan(onPremiumClick), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// The name keeps the text view's own colour and has no underline.
private class ActionSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: android.text.TextPaint) = Unit
}

// The ImageSpan draws over this one character.
private const val PREMIUM_PLACEHOLDER = "\u00A0"
