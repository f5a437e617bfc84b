/*
 * Kotlin form of the GraphQL PageType enum, with two schema values, TAG and MATCH, plus the
 * UNKNOWN__ fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PageType. Unknown raw values map to UNKNOWN__.
 */
enum class PageType(val rawValue: String) {
    TAG(rawValue = "TAG"),
    MATCH(rawValue = "MATCH"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "PageType",
            listOf(
                "TAG",
                "MATCH",
            ),
        )

        /**
         * Case-sensitive: "MATCH" gives MATCH, and "match" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PageType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
