/*
 * Builds styled Android text by attaching spans to a SpannableStringBuilder: clickable ranges
 * without underline, foreground colours, vertically centred images and custom typefaces. Each set
 * helper marks a start-to-end range with SPAN_EXCLUSIVE_EXCLUSIVE and returns the same builder, so
 * calls can be chained. buildClickableText combines these helpers: it copies the receiver string
 * into a new builder, can make that text clickable, and can append a clickable premium icon.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.span.CenteredImageSpan
import com.valvorix.common.common_ui.presentation.span.CustomTypefaceSpan

fun String.buildClickableText(
    showPremiumIcon: Boolean,
    context: Context,
    onPremiumCLick: () -> Unit,
    onTextClick: (() -> Unit)? = null
): SpannableStringBuilder {
    return SpannableStringBuilder(this).apply {
        // With no text callback, the text gets no span; the range 0 until length is taken before
        // the icon is appended, so it covers only the original string.
        onTextClick?.let {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        it.invoke()
                    }

                    // super is not called here, so the link colour is not applied and the text
                    // keeps its normal colour; only the underline is turned off.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (showPremiumIcon) {
            // If the drawable cannot be loaded, nothing is appended and the result is just the
            // text.
            AppCompatResources.getDrawable(context, CommonDrawables.PREMIUM_ICON)?.run {
                // Two spaces are appended and the image replaces only the last one, so the first
                // acts as a gap; for "Goal" (length 4), the length becomes 6 and the icon spans
                // 5..6.
                append("  ")
                val start = length - 1
                val end = length
                setImageSpan(
                    start = start,
                    end = end,
                    image = this,
                    verticalPadding = PADDING
                )
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onPremiumCLick.invoke()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Unlike the text span above, super runs first, so the icon range
                            // takes the link colour before the underline is removed.
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}

fun SpannableStringBuilder.setLinkSpan(
    start: Int,
    end: Int,
    linkListener: (String) -> Unit,
    link: String
): SpannableStringBuilder {
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link string captured at build time is handed to the listener on each click.
                linkListener(link)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        },
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setColorSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int
): SpannableStringBuilder {
    val span = ForegroundColorSpan(color)
    this.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.setImageSpan(
    start: Int,
    end: Int,
    image: Drawable,
    verticalPadding: Float
): SpannableStringBuilder {
    // Gives the drawable its intrinsic size as bounds, since a drawable's bounds start empty and
    // it would otherwise draw with no size.
    image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
    setSpan(
        CenteredImageSpan(verticalPadding, image),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setTypefaceSpan(
    typeFace: Typeface,
    start: Int,
    end: Int,
) = apply {
    setSpan(CustomTypefaceSpan(typeFace), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Vertical padding passed to CenteredImageSpan for the premium icon.
 */
private const val PADDING = 8f
