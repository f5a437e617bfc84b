/*
 * Recognises match links such as /en/match/{id}/chat by copying the segments into a LinkedList,
 * then stripping a leading language code and the required match segment. What remains must be
 * either one id or an id and a tab. toMatchTab maps the tab, and unknown tabs fall back to MAIN;
 * any other shape gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import java.util.LinkedList

internal class MatchTagParser {

    private val languages by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { Languages.loadList() }

    /**
     * Maps the tab segment of a match link to its [MatchTab]
     */
    private fun toMatchTab(tab: String): MatchTab = when (tab) {
        "chat" -> MatchTab.CHAT
        "lineups" -> MatchTab.SQUAD
        "stat" -> MatchTab.STATISTICS
        "standings" -> MatchTab.TABLE
        "timeline" -> MatchTab.BROADCAST
        else -> MatchTab.MAIN // unknown value
    }

    // e.g. /en/match/{matchId}/chat or /match/{matchId}/chat
    fun parse(segments: List<String>): AppLink? {
        // Quick reject; the stricter check that match directly follows the optional language is
        // done below.
        if (!segments.contains("match")) return null

        val list: LinkedList<String> = LinkedList(segments)
        if (languages.contains(list.first())) {
            list.removeFirstOrNull()
        }
        if (list.isEmpty()) return null

        if (list.first() != "match") return null
        list.removeFirstOrNull()

        if (list.isEmpty()) return null

        // E.g. [en, match, 7, chat] leaves [7, chat] and gives MatchLink(7, CHAT).
        return when (list.size) {
            1 -> {
                val matchId = list.first()
                AppLink.MatchLink(matchIdOrHru = matchId)
            }

            2 -> {
                val matchId = list.first()
                val tab = toMatchTab(tab = list.last())
                AppLink.MatchLink(matchIdOrHru = matchId, tab = tab)
            }

            else -> null
        }
    }
}
