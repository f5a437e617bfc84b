/*
 * Encodes a match outcome from the statWinner GraphQL enum as AWAY, DRAW or HOME, with UNKNOWN__
 * covering unrecognized strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatWinner(val rawValue: String) {
    AWAY(rawValue = "AWAY"),
    DRAW(rawValue = "DRAW"),
    HOME(rawValue = "HOME"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "statWinner",
            listOf(
                "AWAY",
                "DRAW",
                "HOME",
            ),
        )

        /**
         * Returns the constant whose rawValue equals the input exactly, or UNKNOWN__ if none does;
         * for example, "Home" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatWinner =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
