/*
 * Holds the player position values of the statTypePlayer GraphQL enum, and each constant carries
 * its wire string in rawValue.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatTypePlayer(val rawValue: String) {
    GOALKEEPER(rawValue = "GOALKEEPER"),
    DEFENDER(rawValue = "DEFENDER"),
    MIDFIELDER(rawValue = "MIDFIELDER"),
    FORWARD(rawValue = "FORWARD"),
    /**
     * Fallback for unmatched strings; it is not listed in graphQlType, which holds only the four
     * schema values.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "statTypePlayer",
            listOf(
                "GOALKEEPER",
                "DEFENDER",
                "MIDFIELDER",
                "FORWARD",
            ),
        )

        fun fromRawValue(rawValue: String): StatTypePlayer =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
