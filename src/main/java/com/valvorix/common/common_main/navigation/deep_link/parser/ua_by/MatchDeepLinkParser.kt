/*
 * Parses match paths of the form [language/]sport/match/<id>[/<tab>] into a match link and returns
 * null for any other shape. A LinkedList copy of the segments is consumed from the front, one
 * expected part at a time, with an emptiness check before each read. The optional last segment
 * goes through a fixed table to become a match tab.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class MatchDeepLinkParser {

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.loadList()
    }

    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.loadList()
    }

    fun parse(segments: List<String>): AppLink? {
        // This is a quick reject, and it also guarantees a non-empty list for first() below; the
        // position of "match" is checked later.
        if (!segments.contains(MATCH_SEGMENT)) return null
        val adaptedSegments = LinkedList(segments)
        if (adaptedSegments.first() in languages) adaptedSegments.removeFirstOrNull()
        if (adaptedSegments.isEmpty()) return null
        if (adaptedSegments.first() !in sports) return null
        adaptedSegments.removeFirstOrNull()

        if (adaptedSegments.isEmpty()) return null
        if (adaptedSegments.first() != MATCH_SEGMENT) return null
        adaptedSegments.removeFirstOrNull()

        if (adaptedSegments.isEmpty()) return null
        // Example: [lang, sport, "match", "123", "chat"] leaves ["123", "chat"] and gives
        // MatchLink("123", CHAT). Three or more remaining segments return null.
        return when (adaptedSegments.size) {
            1 -> {
                val id = adaptedSegments.first()
                AppLink.MatchLink(matchIdOrHru = id)
            }

            2 -> {
                val id = adaptedSegments.first()
                val tab = toMatchTab(adaptedSegments.last())
                AppLink.MatchLink(matchIdOrHru = id, tab = tab)
            }

            else -> null
        }
    }

    /**
     * An unknown tab name falls back to MAIN instead of failing, so any second segment still
     * yields a link.
     */
    private fun toMatchTab(string: String) = when (string) {
        "broadcast" -> MatchTab.BROADCAST
        "chat" -> MatchTab.CHAT
        "stat" -> MatchTab.STATISTICS
        "teams" -> MatchTab.SQUAD
        "standings" -> MatchTab.TABLE
        else -> MatchTab.MAIN
    }

    private companion object {

        private const val MATCH_SEGMENT = "match"
    }
}
