/*
 * Turns match-center paths into TimedFlagLink values. It strips one optional language segment and
 * then one optional sport segment, and reads only the last one or two segments. A bare match gives
 * the default link, match followed by live sets enabled, and match followed by a date-shaped
 * segment sets a timestamp taken from DateFormatter.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

internal class MatchCenterParser {
    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.loadList() }
    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.loadList() }

    /**
     * Checks only the four-two-two digit shape, not whether the month or day are valid. Converting
     * the value is left to DateFormatter.
     */
    private fun isDate(segment: String) = DATE_PATTERN.matches(segment)

    fun parseMatchLink(deepLinkSegments: List<String>): AppLink? {
        if (!deepLinkSegments.contains(MATCH)) return null
        val segments = LinkedList(deepLinkSegments)

        // The language must come before the sport. If the sport comes first, only the sport is
        // removed and the language stays.
        languages.takeIf { it.contains(segments.firstOrNull()) }?.run { segments.removeFirstOrNull() }
        sports.takeIf { it.contains(segments.firstOrNull()) }?.run { segments.removeFirstOrNull() }

        val lastSegment = segments.lastOrNull().orEmpty()
        return when {
            lastSegment == MATCH -> AppLink.TimedFlagLink()

            // For a one-element list, lastIndex - 1 is -1, and getOrNull returns null instead of
            // throwing.
            segments.getOrNull(segments.lastIndex - 1) == MATCH && lastSegment == "live" -> {
                AppLink.TimedFlagLink(enabled = true)
            }

            segments.getOrNull(segments.lastIndex - 1) == MATCH && isDate(lastSegment) -> {
                AppLink.TimedFlagLink(timestamp = DateFormatter.parseDateToMillis(lastSegment))
            }

            else -> null
        }
    }

    private companion object {
        private const val MATCH = "match"
        private val DATE_PATTERN = Regex("^\\d{4}-\\d{2}-\\d{2}$")
    }

}
