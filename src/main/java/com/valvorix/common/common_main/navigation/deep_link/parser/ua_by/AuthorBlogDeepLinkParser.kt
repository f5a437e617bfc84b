/*
 * Turns a segment list into a blog link when it is "blogs" followed by exactly one id, with an
 * optional language segment in front; any other shape returns null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class AuthorBlogDeepLinkParser {

    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.loadList()
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.loadList()
    }

    fun parse(segments: List<String>): AppLink? {
        val firstSegment = segments.firstOrNull().orEmpty()
        // Example: [lang, "blogs", "42"] gives offset 1 and lastIndex 2, so 1 == 2 - 1 passes;
        // ["blogs", "42", "x"] gives offset 0 against 1 and fails.
        val firstSegmentOffset = if (firstSegment.isLanguage()) 1 else 0
        // Expects "[language/]blogs/<id>".
        if (segments.getOrNull(firstSegmentOffset) != BLOGS_SEGMENT || firstSegmentOffset != segments.lastIndex - 1) return null
        return AppLink.BlogLink(segments.last())
    }

    private fun String.isLanguage() = languages.contains(this)

    private companion object {

        private const val BLOGS_SEGMENT = "blogs"
    }
}
