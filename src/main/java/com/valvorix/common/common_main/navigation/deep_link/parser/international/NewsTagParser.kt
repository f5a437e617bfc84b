package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink

/**
 * Two segments with "news" second open the video feed. Three segments open a news item whose id is
 * the last segment.
 */
internal class NewsTagParser {
    fun parse(segments: List<String>): AppLink? {
        if (segments.getOrNull(1) != "news") return null
        return when {
            segments.size == 3 -> AppLink.NewsLink(
                newsId = segments.last(),
            )

            segments.size == 2 -> AppLink.VideoLink()
            else -> null
        }
    }
}
