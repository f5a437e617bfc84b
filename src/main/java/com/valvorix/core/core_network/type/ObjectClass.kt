/*
 * Kotlin form of the GraphQL ObjectClass enum, with six schema values and UNKNOWN__ as the
 * fallback for anything else.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ObjectClass. Unknown raw values map to UNKNOWN__.
 */
enum class ObjectClass(val rawValue: String) {
    COMMENT(rawValue = "COMMENT"),
    CHATMESSAGE(rawValue = "CHATMESSAGE"),
    CHATROOM(rawValue = "CHATROOM"),
    POST(rawValue = "POST"),
    POLL(rawValue = "POLL"),
    NEWS(rawValue = "NEWS"),
    /**
     * UNKNOWN__ is absent from graphQlType.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "ObjectClass",
            listOf(
                "COMMENT",
                "CHATMESSAGE",
                "CHATROOM",
                "POST",
                "POLL",
                "NEWS",
            ),
        )

        /**
         * Exact match: "CHATMESSAGE" gives CHATMESSAGE, while "CHAT_MESSAGE" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ObjectClass =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
