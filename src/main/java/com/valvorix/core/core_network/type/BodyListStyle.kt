package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Numbers style in ordered list or bullet character in unordered list.
 */
enum class BodyListStyle(val rawValue: String) {
    /**
     * Ordered list with decimal numbers.
     */
    decimal("decimal"),
    /**
     * Unordered list with disc bullet characters.
     */
    disc("disc"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "BodyListStyle",
          listOf("decimal","disc")
        )

        /**
         * Raw values are lowercase and compared exactly, so "DECIMAL" yields UNKNOWN__. The string
         * "UNKNOWN__" itself also returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BodyListStyle = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
