package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * List type. Ordered or unordered
 */
enum class BodyListType(val rawValue: String) {
    /**
     * Ordered list.
     */
    ordered("ordered"),
    /**
     * Unordered list.
     */
    unordered("unordered"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not a schema value, so it is absent here.
         */
        val enumType = EnumType(
          "BodyListType",
          listOf("ordered","unordered")
        )

        /**
         * Only an exact match counts, so "Ordered" or "ORDERED" resolve to UNKNOWN__, never to
         * ordered.
         */
        fun fromRawValue(rawValue: String): BodyListType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
