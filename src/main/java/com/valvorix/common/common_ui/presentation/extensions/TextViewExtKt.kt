/*
 * Sets text, colour and alignment on a TextView. setStyledChunks joins coloured chunks into one
 * spannable and skips empty ones. The gravity helpers choose START or END from the current app
 * language and, in two of them, from whether the text contains any character in the Unicode Arabic
 * block.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.links.LinkClickHandler
import com.valvorix.common.common_utils.language.LanguageHelper

fun TextView.enableLinkClicks() {
    LinkClickHandler.enableLinkClicks(this)
}

fun TextView.setStyledChunks(vararg chunks: ColoredText) {
    val result = SpannableStringBuilder()
    chunks.forEach { chunk ->
        if (chunk.text.isEmpty()) return@forEach
        when (chunk) {
            is ColoredText.Color -> {
                // The colour resource is resolved against this view's context for each chunk.
                val color = ContextCompat.getColor(context, chunk.colorRes)
                val colorSpan = SpannableString(chunk.text).apply {
                    setSpan(ForegroundColorSpan(color), 0, chunk.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                result.append(colorSpan)
            }
        }
    }
    text = SpannableString.valueOf(result)
}

fun TextView.setTextGravityByLanguage() {
    // Arabic app language gives START; every other language gives END.
    gravity = if (LanguageHelper.currentLanguageValue() == LanguageValue.AR) Gravity.START else Gravity.END
}

fun TextView.setTextWithGravity(text: String) {
    // START only when the app language is Arabic and the text has no Arabic characters; Arabic
    // text in an Arabic app, and any text in other languages, gets END.
    gravity = if (LanguageHelper.currentLanguageValue() == LanguageValue.AR && !containsArabic(text)) {
        Gravity.START
    } else {
        Gravity.END
    }
    this.text = text
}

fun TextView.setCharSequenceWithGravity(text: CharSequence) {
    // This is the reverse of setTextWithGravity: non-Arabic text under the Arabic app language
    // gets END, and every other case gets START.
    gravity = if (LanguageHelper.currentLanguageValue() == LanguageValue.AR && !containsArabic(text.toString())) {
        Gravity.END
    } else {
        Gravity.START
    }
    this.text = text
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Returns true as soon as one character falls in the basic ARABIC Unicode block; an empty string
 * gives false.
 */
private fun containsArabic(text: String): Boolean = text.toCharArray().any {
    Character.UnicodeBlock.of(it) == Character.UnicodeBlock.ARABIC
}
