/*
 * Maps a path ending in salaries to a CompetitionTagLink built from the segment just before it.
 * Example: [x, t1, salaries] gives CompetitionTagLink(t1). A lone salaries segment gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink

internal class SalariesParser {

    fun parseSalaries(deepLinkSegments: List<String>): AppLink? =
        if (deepLinkSegments.lastOrNull() == SALARIES && deepLinkSegments.size > 1) {
            AppLink.CompetitionTagLink(deepLinkSegments[deepLinkSegments.lastIndex - 1])
        } else null

    private companion object {
        private const val SALARIES = "salaries"
    }
}
