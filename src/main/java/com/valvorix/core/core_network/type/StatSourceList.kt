/*
 * Holds the single schema value VALVORIX_HUB plus the UNKNOWN__ fallback, each with its wire
 * string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum statSourceList. Unknown raw values map to UNKNOWN__.
 */
enum class StatSourceList(val rawValue: String) {
    VALVORIX_HUB(rawValue = "VALVORIX_HUB"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        /**
         * The schema name keeps a lower-case first letter, unlike the Kotlin class name.
         */
        private val graphQlType = EnumType(
            "statSourceList",
            listOf(
                "VALVORIX_HUB",
            ),
        )

        fun fromRawValue(rawValue: String): StatSourceList =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
