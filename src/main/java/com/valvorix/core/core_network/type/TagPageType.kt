/*
 * Classifies a tag page as TOURNAMENT, CLUB, PERSON or OTHER, following the TagPageType GraphQL
 * enum, with an UNKNOWN__ fallback added.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagPageType(val rawValue: String) {
    TOURNAMENT(rawValue = "TOURNAMENT"),
    CLUB(rawValue = "CLUB"),
    PERSON(rawValue = "PERSON"),
    /**
     * OTHER is a real schema value, so "OTHER" parses to OTHER and not to the UNKNOWN__ fallback.
     */
    OTHER(rawValue = "OTHER"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "TagPageType",
            listOf(
                "TOURNAMENT",
                "CLUB",
                "PERSON",
                "OTHER",
            ),
        )

        fun fromRawValue(rawValue: String): TagPageType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
