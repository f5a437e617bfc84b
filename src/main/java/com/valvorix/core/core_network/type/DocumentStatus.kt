/*
 * Maps document publication strings UNPUBLISHED and PUBLISHED to constants; fromRawValue returns
 * UNKNOWN__ for anything else, including lowercase forms.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Document status enum
 */
enum class DocumentStatus(val rawValue: String) {
    /**
     * Unpublished
     */
    UNPUBLISHED("UNPUBLISHED"),
    /**
     * Published
     */
    PUBLISHED("PUBLISHED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the two schema values; UNKNOWN__ is the fallback constant and is not among
         * them.
         */
        val enumType = EnumType(
          "DocumentStatus",
          listOf("UNPUBLISHED","PUBLISHED")
        )

        fun fromRawValue(rawValue: String): DocumentStatus = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
