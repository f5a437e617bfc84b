/*
 * Appends a list of structured body items to a SpannableStringBuilder and applies each item's
 * bold, italic and colour style; link items also get a click span that reports their link string.
 * Each item's text is appended first and styled afterwards, because the styled range is measured
 * backwards from the builder's current end by that text's length.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyStyle

fun SpannableStringBuilder.appendBody(
    elements: List<StructuredBodyItem>,
    linkListener: (String) -> Unit = { }
) {
    elements.forEach { element ->
        when(element) {
            is StructuredBodyItem.Link -> appendLinkChunk(element, linkListener)
            is StructuredBodyItem.Text -> {
                append(element.text)
                // This must follow the append, because appendStyledText treats the last textLength
                // characters as this item.
                appendStyledText(element.style, element.text.length)
            }
        }
    }
}

fun SpannableStringBuilder.appendStyledText(style: StructuredBodyStyle?, textLength: Int) {
    if (style != null) {
        // Example: after "Hello" (5 characters) is appended to a builder that now has length 10,
        // spanStart is 5 and the spans cover 5..10.
        val spanStart = (length - textLength)

        // Bold and italic together get two separate StyleSpans over the same range.
        if (style.isBold && style.isItalic) {
            setSpan(StyleSpan(Typeface.BOLD), spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.ITALIC), spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (style.isItalic) {
            setSpan(StyleSpan(Typeface.ITALIC), spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (style.isBold) {
            setSpan(StyleSpan(Typeface.BOLD), spanStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The colour value is passed to ViewExtensions.parseColor, and the result colours the chunk.
        style.color?.let { color ->
            setColorSpan(parseColor(color), spanStart, length)
        }
    }
}

private fun SpannableStringBuilder.appendLinkChunk(linkChunk: StructuredBodyItem.Link, linkListener: (String) -> Unit) {
    append(linkChunk.text)
    // A link with an empty string is still appended and styled, but it gets no click span.
    if (linkChunk.link.isNotEmpty()) {
        setLinkSpan(length - linkChunk.text.length, length, linkListener, linkChunk.link)
    }
    appendStyledText(linkChunk.style, linkChunk.text.length)
}
