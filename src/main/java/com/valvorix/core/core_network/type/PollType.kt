/*
 * Kotlin form of the GraphQL PollType enum, with two schema values, SINGLE and MULTIPLE, plus the
 * UNKNOWN__ fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PollType. Unknown raw values map to UNKNOWN__.
 */
enum class PollType(val rawValue: String) {
    SINGLE(rawValue = "SINGLE"),
    MULTIPLE(rawValue = "MULTIPLE"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "PollType",
            listOf(
                "SINGLE",
                "MULTIPLE",
            ),
        )

        /**
         * Exact match only: "MULTIPLE" gives MULTIPLE, and "Multiple" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PollType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
