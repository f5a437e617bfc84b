/*
 * Recognises chat links by dropping at most one leading language segment, then requiring chats as
 * the first remaining segment. The chat id is taken from the third remaining segment. The second
 * is ignored.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

/**
 * Returns an [AppLink.ChatLink] when a chat id follows the chats segment.
 */
internal class ChatParser {

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.loadList()
    }

    /**
     * Example: [lang, chats, x, 42] becomes [chats, x, 42] and yields ChatLink(42). Both [chats,
     * 42] and [lang, x, chats, 42] yield null.
     */
    fun parseChatLink(deepLinkSegments: List<String>): AppLink? {
        if (!deepLinkSegments.contains(CHATS)) return null
        val segments = LinkedList(deepLinkSegments)
        languages.takeIf { it.contains(segments.firstOrNull()) }?.run { segments.removeFirstOrNull() }

        if (segments.firstOrNull() != CHATS) return null
        return segments
            .takeIf { it.size >= 3 }
            ?.let { it[2] }?.let { AppLink.ChatLink(it) }
    }

    private companion object {
        private const val CHATS = "chats"
    }
}
