package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Auth users poll types.
 */
enum class AuthPollType(val rawValue: String) {
    /**
     * UNSPECIFIED
     */
    UNSPECIFIED("UNSPECIFIED"),
    /**
     * WITHOUT_AUTH
     */
    WITHOUT_AUTH("WITHOUT_AUTH"),
    /**
     * WITH_AUTH
     */
    WITH_AUTH("WITH_AUTH"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only the schema values are listed here; UNKNOWN__ is left out.
         */
        val enumType = EnumType(
          "AuthPollType",
          listOf("UNSPECIFIED","WITHOUT_AUTH","WITH_AUTH")
        )

        /**
         * The match is exact and case-sensitive, so any other string, e.g. "with_auth", yields
         * UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): AuthPollType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
