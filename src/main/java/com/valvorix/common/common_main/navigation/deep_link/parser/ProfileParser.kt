/*
 * Matches only paths of exactly three segments whose middle one is profile, using the last segment
 * as the id. Example: [a, profile, 15] gives ProfileLink(15).
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink

internal class ProfileParser {

    fun parseProfile(deepLinkSegments: List<String>): AppLink? =
        if (deepLinkSegments.size == 3 && deepLinkSegments[1] == PROFILE) {
            deepLinkSegments.last().run { AppLink.ProfileLink(profileId = this) }
        } else null

    private companion object {
        private const val PROFILE = "profile"
    }
}
