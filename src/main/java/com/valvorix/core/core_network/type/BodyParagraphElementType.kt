/*
 * Maps the lowercase paragraph element strings text and link to constants whose names match the
 * raw strings as they stand.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Element type
 */
enum class BodyParagraphElementType(val rawValue: String) {
    /**
     * Text
     */
    text("text"),
    /**
     * Link
     */
    link("link"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "BodyParagraphElementType",
          listOf("text","link")
        )

        /**
         * The lookup compares raw strings exactly, so "Text" or "LINK" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BodyParagraphElementType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
