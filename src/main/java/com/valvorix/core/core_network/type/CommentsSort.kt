package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Sort types for comments.
 */
enum class CommentsSort(val rawValue: String) {
    /**
     * Newest
     */
    NEWEST("NEWEST"),
    /**
     * Oldest
     */
    OLDEST("OLDEST"),
    /**
     * Best
     */
    BEST("BEST"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "CommentsSort",
          listOf("NEWEST","OLDEST","BEST")
        )

        /**
         * Only "NEWEST", "OLDEST" and "BEST" resolve to a sort. Everything else, including
         * lowercase forms, yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): CommentsSort = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
