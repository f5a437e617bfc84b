/*
 * Represents the transfer window values WINTER and SUMMER of the statWindowTransfers GraphQL enum.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatWindowTransfers(val rawValue: String) {
    WINTER(rawValue = "WINTER"),
    SUMMER(rawValue = "SUMMER"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "statWindowTransfers",
            listOf(
                "WINTER",
                "SUMMER",
            ),
        )

        /**
         * Any string other than "WINTER" or "SUMMER", compared case-sensitively, yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatWindowTransfers =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
