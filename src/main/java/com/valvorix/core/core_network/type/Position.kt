/*
 * Kotlin form of the GraphQL Position enum, with ten schema values; rawValue equals each
 * constant's name.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum Position. Unknown raw values map to UNKNOWN__.
 */
enum class Position(val rawValue: String) {
    GOALKEEPER(rawValue = "GOALKEEPER"),
    DEFENDER(rawValue = "DEFENDER"),
    DEFENSIVE_MIDFIELDER(rawValue = "DEFENSIVE_MIDFIELDER"),
    MIDFIELDER(rawValue = "MIDFIELDER"),
    ATTACKING_MIDFIELDER(rawValue = "ATTACKING_MIDFIELDER"),
    WINGER(rawValue = "WINGER"),
    FORWARD(rawValue = "FORWARD"),
    STRIKER(rawValue = "STRIKER"),
    HEAD(rawValue = "HEAD"),
    TAIL(rawValue = "TAIL"),
    /**
     * UNKNOWN__ is left out of graphQlType and is returned for any unlisted string.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "Position",
            listOf(
                "GOALKEEPER",
                "DEFENDER",
                "DEFENSIVE_MIDFIELDER",
                "MIDFIELDER",
                "ATTACKING_MIDFIELDER",
                "WINGER",
                "FORWARD",
                "STRIKER",
                "HEAD",
                "TAIL",
            ),
        )

        /**
         * Exact match over the constants: "DEFENSIVE_MIDFIELDER" gives DEFENSIVE_MIDFIELDER, while
         * "DEFENSIVE MIDFIELDER" with a space gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): Position =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
