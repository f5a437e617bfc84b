/*
 * Maps paths that end in "blogs" to a feed link. The word before "blogs" picks the link: a sport
 * gives a sport shorts feed, any other word gives a tag feed, and the remaining cases give the
 * general shorts feed. Sport and language names come from sets that are loaded once on first use,
 * without locking.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class BlogDeepLinkParser {

    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.loadList()
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.loadList()
    }

    fun parse(segments: List<String>): AppLink? {
        val lastSegment = segments.lastOrNull().orEmpty()
        if (lastSegment != BLOGS_SEGMENT) return null
        // The segment before the trailing "blogs" selects a sport feed or a tag feed.
        val lastOfChunkSegment = segments.getOrNull(segments.lastIndex - 1).orEmpty()
        return when {
            // Sport is tested first, so a word in both sets becomes a sport feed. Example: [sport,
            // "blogs"] gives ShortsLink(sport), and [word, "blogs"] with the word in neither set
            // gives ArticleTagLink(word).
            lastOfChunkSegment.isSport() -> AppLink.ShortsLink(lastOfChunkSegment)
            // The size > 1 test keeps a lone ["blogs"] out of the tag branch, and a language
            // before "blogs" also skips this branch.
            !lastOfChunkSegment.isLanguage() && !lastOfChunkSegment.isSport() && segments.size > 1 -> {
                AppLink.ArticleTagLink(lastOfChunkSegment)
            }

            else -> AppLink.ShortsLink()
        }
    }

    private fun String.isSport() = sports.contains(this)

    private fun String.isLanguage() = languages.contains(this)

    private companion object {

        private const val BLOGS_SEGMENT = "blogs"
    }
}
