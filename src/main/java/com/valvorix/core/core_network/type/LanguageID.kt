/*
 * Kotlin form of the GraphQL LanguageID enum. It holds the same nine codes as Language but is a
 * separate type, so a value of one cannot be passed where the other is expected.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum LanguageID. Unknown raw values map to UNKNOWN__.
 */
enum class LanguageID(val rawValue: String) {
    AR(rawValue = "AR"),
    BE(rawValue = "BE"),
    DE(rawValue = "DE"),
    EN(rawValue = "EN"),
    ES(rawValue = "ES"),
    FR(rawValue = "FR"),
    IT(rawValue = "IT"),
    RU(rawValue = "RU"),
    UK(rawValue = "UK"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "LanguageID",
            listOf(
                "AR",
                "BE",
                "DE",
                "EN",
                "ES",
                "FR",
                "IT",
                "RU",
                "UK",
            ),
        )

        /**
         * Case-sensitive: "DE" gives DE, and "de" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): LanguageID =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
