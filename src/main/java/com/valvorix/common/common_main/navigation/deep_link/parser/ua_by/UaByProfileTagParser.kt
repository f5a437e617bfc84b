/*
 * Recognises profile subject links such as /football/person/{tag}/salaries and turns them into a
 * TagTabPairLink of tag and subject. It strips the same prefix as DeepLinkUaByTagParser: an
 * optional language, a required sport and a required subfolder, using that parser's TagSubFolder
 * values. It then accepts only a tag followed by one word from subjectKeywords.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

internal class UaByProfileTagParser {

    private val languages by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { Languages.loadList() }

    private val sports by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { Sports.loadList() }

    /**
     * Closed list of subject words; a second segment outside it makes parse return null even when
     * the prefix matched.
     */
    private val subjectKeywords = hashSetOf(
        "business",
        "bio",
        "photo",
        "video",
        "statistics",
        "records",
        "fights",
        "cinema",
        "quotes",
        "politics",
        "family",
        "tattoo",
        "wage",
        "relationship",
        "girlfriend",
        "wife",
        "doping",
        "video",
        "broadcaster",
        "kit",
        "salaries",
        "broadcaster",
        "broadcasters",
        "uefarankings",
        "format",
        "drawucl",
        "matches"
    )

    private fun isSport(segment: String) = sports.contains(segment)

    private fun isSubFolder(sub: String) =
        DeepLinkUaByTagParser.TagSubFolder.entries.any { it.value == sub }

    private fun isSubject(sub: String) = subjectKeywords.contains(sub)

    // e.g. /en/football/person/{tag}/salaries or /football/person/{tag}/salaries
    fun parse(segments: List<String>): AppLink? {
        if (segments.isEmpty()) return null

        val list: LinkedList<String> = LinkedList(segments)
        if (languages.contains(list.first())) {
            list.removeFirstOrNull()
        }
        if (list.isEmpty()) return null

        if (isSport(list.first())) {
            list.removeFirstOrNull()
        } else {
            return null
        }
        if (list.isEmpty()) return null

        if (isSubFolder(list.first())) {
            list.removeFirstOrNull()
        } else {
            return null
        }
        if (list.isEmpty()) return null

        // E.g. [football, person, x, salaries], with football a loaded sport, leaves [x, salaries]
        // and yields TagTabPairLink(x, salaries); one segment, or three or more remaining, give
        // null.
        return if (list.size == 2 && isSubject(list.last())) {
            parseProfileLink(list)
        } else {
            null
        }
    }

    /**
     * Called only with two segments, so lastIndex - 1 is the first remaining segment.
     */
    private fun parseProfileLink(list: List<String>): AppLink? {
        val tag = list[list.lastIndex - 1]
        val subject = list.last()
        return AppLink.TagTabPairLink(
            tagHru = tag,
            tabHru = subject
        )
    }
}
