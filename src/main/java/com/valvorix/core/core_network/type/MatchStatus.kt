/*
 * Kotlin form of the GraphQL MatchStatus enum, with eleven schema values plus UNKNOWN__; each
 * rawValue equals its constant's name.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MatchStatus. Unknown raw values map to UNKNOWN__.
 */
enum class MatchStatus(val rawValue: String) {
    NOT_STARTED(rawValue = "NOT_STARTED"),
    LIVE(rawValue = "LIVE"),
    ENDED(rawValue = "ENDED"),
    CLOSED(rawValue = "CLOSED"),
    FUTURE(rawValue = "FUTURE"),
    PAST(rawValue = "PAST"),
    DELAYED(rawValue = "DELAYED"),
    START_DELAYED(rawValue = "START_DELAYED"),
    POSTPONED(rawValue = "POSTPONED"),
    CANCELLED(rawValue = "CANCELLED"),
    ABANDONED(rawValue = "ABANDONED"),
    /**
     * Not listed in graphQlType; it is reached only as the fallback of fromRawValue or from the
     * literal string UNKNOWN__.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "MatchStatus",
            listOf(
                "NOT_STARTED",
                "LIVE",
                "ENDED",
                "CLOSED",
                "FUTURE",
                "PAST",
                "DELAYED",
                "START_DELAYED",
                "POSTPONED",
                "CANCELLED",
                "ABANDONED",
            ),
        )

        /**
         * Exact match over entries in declaration order: "START_DELAYED" gives START_DELAYED, and
         * "Start_Delayed" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchStatus =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
