/*
 * Parses news-section paths after an optional language segment and an optional sport segment. A
 * lone "news" becomes a video link, and under a sport a lone other segment becomes a news link.
 * Every other shape returns null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class NewsDeepLinkParser {

    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.loadList()
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.loadList()
    }

    fun parse(segments: List<String>): AppLink? {
        val adaptedSegments = LinkedList(segments)
        if (adaptedSegments.first().isLanguage()) adaptedSegments.removeFirstOrNull()
        if (adaptedSegments.isEmpty()) return null
        // sportOfLink stays empty when no sport leads the path, and the later isNotEmpty() checks
        // use that to tell the two cases apart.
        val sportOfLink = if (adaptedSegments.first().isSport()) adaptedSegments.removeFirstOrNull().orEmpty() else ""
        if (adaptedSegments.isEmpty()) return null
        if (adaptedSegments.last() == NEWS_SEGMENT) return buildNewsLink(adaptedSegments, sportOfLink)
        // Example: [sport, "12345"] gives NewsLink("12345"), while ["12345"] alone has no sport
        // and returns null.
        if (adaptedSegments.size == 1 && sportOfLink.isNotEmpty()) return AppLink.NewsLink(adaptedSegments.last())
        return null
    }

    /**
     * Only one remaining segment, the "news" itself, is accepted: [sport, "news"] gives
     * VideoLink(sport), ["news"] gives VideoLink(), and longer lists give null.
     */
    private fun buildNewsLink(adaptedSegments: LinkedList<String>, sportOfLink: String): AppLink? = when {
        sportOfLink.isNotEmpty() && adaptedSegments.size == 1 -> AppLink.VideoLink(sportOfLink)
        adaptedSegments.size == 1 -> AppLink.VideoLink()
        else -> null
    }

    private fun String.isLanguage() = languages.contains(this)

    private fun String.isSport() = sports.contains(this)

    private companion object {

        private const val NEWS_SEGMENT = "news"
    }
}
