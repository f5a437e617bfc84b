/*
 * Distinguishes club teams from national teams, as in the TagTeamType GraphQL enum, with UNKNOWN__
 * for strings outside that pair.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagTeamType(val rawValue: String) {
    CLUB(rawValue = "CLUB"),
    NATIONAL(rawValue = "NATIONAL"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "TagTeamType",
            listOf(
                "CLUB",
                "NATIONAL",
            ),
        )

        /**
         * Matching is exact, so "Club" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagTeamType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
