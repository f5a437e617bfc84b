package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MatchPageType. Unknown raw values map to UNKNOWN__.
 */
enum class MatchPageType(val rawValue: String) {
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "MatchPageType",
            listOf(
            ),
        )

        fun fromRawValue(rawValue: String): MatchPageType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
