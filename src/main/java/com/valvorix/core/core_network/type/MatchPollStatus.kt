/*
 * Kotlin form of the GraphQL MatchPollStatus enum. NOT_STARTED and CLOSED share their names with
 * MatchStatus constants but belong to this separate type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MatchPollStatus. Unknown raw values map to UNKNOWN__.
 */
enum class MatchPollStatus(val rawValue: String) {
    NOT_STARTED(rawValue = "NOT_STARTED"),
    AVAILABLE(rawValue = "AVAILABLE"),
    CLOSED(rawValue = "CLOSED"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "MatchPollStatus",
            listOf(
                "NOT_STARTED",
                "AVAILABLE",
                "CLOSED",
            ),
        )

        /**
         * Case-sensitive lookup: "AVAILABLE" gives AVAILABLE, and anything unlisted gives
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPollStatus =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
