/*
 * Kotlin form of the GraphQL MatchPageType enum; rawValue equals each constant's name.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MatchPageType. Unknown raw values map to UNKNOWN__.
 */
enum class MatchPageType(val rawValue: String) {
    MAIN(rawValue = "MAIN"),
    STAT(rawValue = "STAT"),
    LINEUPS(rawValue = "LINEUPS"),
    TABLE(rawValue = "TABLE"),
    TIMELINE(rawValue = "TIMELINE"),
    CHAT(rawValue = "CHAT"),
    FORECASTS(rawValue = "FORECASTS"),
    VIDEO(rawValue = "VIDEO"),
    NEWS(rawValue = "NEWS"),
    /**
     * UNKNOWN__ is not in the schema list below; it is the fallback for any string that list
     * lacks.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "MatchPageType",
            listOf(
                "MAIN",
                "STAT",
                "LINEUPS",
                "TABLE",
                "TIMELINE",
                "CHAT",
                "FORECASTS",
                "VIDEO",
                "NEWS",
            ),
        )

        /**
         * Scans entries in declaration order for an exact match, so "LINEUPS" gives LINEUPS and
         * "Lineups" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPageType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
