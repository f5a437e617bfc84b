/*
 * Names the tabs of a tag page, from MAIN and NEWS to TABLE and BLOG, as defined by the TagTab
 * GraphQL enum.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagTab(val rawValue: String) {
    MAIN(rawValue = "MAIN"),
    STAT(rawValue = "STAT"),
    NEWS(rawValue = "NEWS"),
    TRANSFER(rawValue = "TRANSFER"),
    /**
     * BLOGPOST and BLOG are separate values; because matching is exact, "BLOG" parses to BLOG and
     * never to BLOGPOST.
     */
    BLOGPOST(rawValue = "BLOGPOST"),
    CALENDAR(rawValue = "CALENDAR"),
    TEAM(rawValue = "TEAM"),
    TABLE(rawValue = "TABLE"),
    BLOG(rawValue = "BLOG"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "TagTab",
            listOf(
                "MAIN",
                "STAT",
                "NEWS",
                "TRANSFER",
                "BLOGPOST",
                "CALENDAR",
                "TEAM",
                "TABLE",
                "BLOG",
            ),
        )

        /**
         * Strings that are not listed return UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagTab =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
