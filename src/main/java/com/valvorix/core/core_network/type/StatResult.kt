/*
 * Maps the WIN, DRAW and LOSE values of the GraphQL StatResult enum to constants that carry their
 * wire strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum StatResult. Unknown raw values map to UNKNOWN__.
 */
enum class StatResult(val rawValue: String) {
    WIN(rawValue = "WIN"),
    DRAW(rawValue = "DRAW"),
    LOSE(rawValue = "LOSE"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "StatResult",
            listOf(
                "WIN",
                "DRAW",
                "LOSE",
            ),
        )

        /**
         * Matching is exact, so "win" or "TIE" falls back to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatResult =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
