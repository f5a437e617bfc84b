/*
 * Turns a path with a "blogs" segment followed by a post id into a post link. It accepts the path
 * only in the positions the inline rule allows, and the post id is always the last segment.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class SectionDeepLinkParser {

    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.loadList()
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.loadList()
    }

    fun parse(segments: List<String>): AppLink? {
        val blogsSegmentIndex = segments.indexOfNth { segment -> segment == BLOGS_SEGMENT }
        // -1 means indexOfNth found no match, and "blogs" as the last segment leaves no id to
        // take.
        if (blogsSegmentIndex == -1 || blogsSegmentIndex == segments.lastIndex) return null
        // At index 0, getOrNull(-1) yields null and sectionSegment becomes empty, so the root case
        // is accepted by the blogsSegmentIndex == 0 test. Example: [sport, "blogs", "77"] and
        // ["blogs", "x", "77"] both give PostLink("77").
        val sectionSegment = segments.getOrNull(blogsSegmentIndex - 1).orEmpty()
        // One segment after "blogs" under a sport or betting section, two under a language prefix or at the root.
        return when {
            (sectionSegment.isBettingOrSport()) && (segments.lastIndex - blogsSegmentIndex) == 1 -> AppLink.PostLink(
                segments.last()
            )

            (sectionSegment.isLanguage() || blogsSegmentIndex == 0) && (segments.lastIndex - blogsSegmentIndex) == 2 -> {
                AppLink.PostLink(segments.last())
            }

            else -> null
        }
    }

    private fun String.isLanguage() = languages.contains(this)

    private fun String.isBettingOrSport() = this == BETTING_SEGMENT || sports.contains(this)

    private companion object {

        private const val BETTING_SEGMENT = "betting"

        private const val BLOGS_SEGMENT = "blogs"
    }
}
