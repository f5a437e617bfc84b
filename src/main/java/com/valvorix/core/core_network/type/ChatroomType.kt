/*
 * Maps chatroom type strings MATCH and CUSTOM to constants, with UNKNOWN__ returned for any other
 * string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Chatroom type.
 */
enum class ChatroomType(val rawValue: String) {
    MATCH("MATCH"),
    CUSTOM("CUSTOM"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds only MATCH and CUSTOM; UNKNOWN__ is not among the schema values.
         */
        val enumType = EnumType(
          "ChatroomType",
          listOf("MATCH","CUSTOM")
        )

        fun fromRawValue(rawValue: String): ChatroomType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
