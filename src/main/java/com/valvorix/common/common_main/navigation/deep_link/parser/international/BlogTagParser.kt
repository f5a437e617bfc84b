package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink

/**
 * Two segments with "blogs" second open the shorts feed. Three segments open a post whose id is
 * the last segment.
 */
internal class BlogTagParser {
    fun parse(segments: List<String>): AppLink? {
        if (segments.getOrNull(1) != "blogs") return null

        return when {
            segments.size == 3 -> AppLink.PostLink(
                postId = segments.last(),
            )

            segments.size == 2 -> AppLink.ShortsLink()
            else -> null
        }
    }
}
