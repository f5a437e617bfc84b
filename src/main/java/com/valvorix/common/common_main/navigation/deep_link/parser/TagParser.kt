/*
 * Builds search links from paths. An empty path, or one whose last segment is a language, gives a
 * bare SearchLink. A path made of a single sport, optionally after one language segment, gives a
 * SearchLink carrying that sport. Every other path returns null, so other parsers can try it.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

internal class TagParser {

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.loadList() }
    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.loadList() }

    private fun isLanguage(segment: String?) = languages.contains(segment)
    private fun isSport(segment: String?) = sports.contains(segment)

    /**
     * The language is removed from a LinkedList copy, so segments.last() still refers to the
     * original list. Example: [lang, sport] becomes [sport], which has size 1 and a sport, giving
     * SearchLink(sport). [lang, sport, x] gives null.
     */
    fun parseTagLink(segments: List<String>): AppLink? {
        if (segments.isNotEmpty() && !isLanguage(segments.last()))
            return when {
                LinkedList(segments).run {
                    takeIf { isLanguage(it.firstOrNull()) }?.removeFirstOrNull()

                    size == 1 && isSport(lastOrNull())
                } -> AppLink.SearchLink(segments.last())
                else -> null
            }
        else return AppLink.SearchLink()
    }
}
