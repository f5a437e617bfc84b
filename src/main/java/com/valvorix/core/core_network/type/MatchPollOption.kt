/*
 * Kotlin form of the GraphQL MatchPollOption enum, with three schema options plus the UNKNOWN__
 * fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MatchPollOption. Unknown raw values map to UNKNOWN__.
 */
enum class MatchPollOption(val rawValue: String) {
    HOME_TEAM(rawValue = "HOME_TEAM"),
    DRAW(rawValue = "DRAW"),
    AWAY_TEAM(rawValue = "AWAY_TEAM"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "MatchPollOption",
            listOf(
                "HOME_TEAM",
                "DRAW",
                "AWAY_TEAM",
            ),
        )

        /**
         * Exact match only: "DRAW" gives DRAW, while "draw" or an unlisted option gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPollOption =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
