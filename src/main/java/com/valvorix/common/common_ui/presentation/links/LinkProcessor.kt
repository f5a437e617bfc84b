package com.valvorix.common.common_ui.presentation.links

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat

/**
 * Turns a message's HTML into text with its links: plain text takes the default style, each link
 * is underlined and carries its address as a "URL" annotation.
 */
object LinkProcessor {
    const val URL_TAG = "URL"

    private val anchor = Regex("<a\\s[^>]*href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>", RegexOption.IGNORE_CASE)

    fun build(htmlStringText: String, default: SpanStyle): AnnotatedString = buildAnnotatedString {
        var position = 0
        anchor.findAll(htmlStringText).forEach { match ->
            withStyle(default) { append(plain(htmlStringText.substring(position, match.range.first))) }
            val url = match.groupValues[1]
            pushStringAnnotation(tag = URL_TAG, annotation = url)
            withStyle(default.copy(textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline)) {
                append(plain(match.groupValues[2]))
            }
            pop()
            position = match.range.last + 1
        }
        withStyle(default) { append(plain(htmlStringText.substring(position))) }
    }

    private fun plain(html: String): String =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
