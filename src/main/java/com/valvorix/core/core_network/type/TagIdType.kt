/*
 * Names the two TagIdType GraphQL values, TAG and HRU, and parses their wire strings into
 * constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagIdType(val rawValue: String) {
    TAG(rawValue = "TAG"),
    HRU(rawValue = "HRU"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "TagIdType",
            listOf(
                "TAG",
                "HRU",
            ),
        )

        /**
         * Anything other than "TAG" or "HRU" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagIdType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
