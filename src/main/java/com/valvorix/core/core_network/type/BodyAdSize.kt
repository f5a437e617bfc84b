/*
 * Maps the ad size strings SMALL and LARGE to constants, falling back to UNKNOWN__ for any other
 * string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BodyAdSize(val rawValue: String) {
    SMALL("SMALL"),
    LARGE("LARGE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "BodyAdSize",
          listOf("SMALL","LARGE")
        )

        /**
         * The match is exact and case-sensitive, so "small" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BodyAdSize = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
