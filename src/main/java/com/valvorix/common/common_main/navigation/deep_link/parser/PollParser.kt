/*
 * Reads the segment right after the first polls segment as the poll id. Example: [x, polls, 7]
 * gives PollLink(7). If polls is absent or is the last segment, the result is null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink

internal class PollParser {

    fun parsePoll(deepLinkSegments: List<String>): AppLink? {
        if (!deepLinkSegments.contains(POLLS)) return null
        val index = deepLinkSegments
            .indexOf(POLLS)
            .takeIf { it != -1 && deepLinkSegments.size > it + 1 } ?: return null

        val pollId = deepLinkSegments[index + 1]
        return pollId.run { AppLink.PollLink(pollId = this) }
    }

    private companion object {
        private const val POLLS = "polls"
    }
}
