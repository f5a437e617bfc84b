package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Broadcast message update type.
 */
enum class BroadcastMessageUpdateType(val rawValue: String) {
    /**
     * Update
     */
    UPDATE("UPDATE"),
    /**
     * Delete
     */
    DELETE("DELETE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "BroadcastMessageUpdateType",
          listOf("UPDATE","DELETE")
        )

        /**
         * Anything other than exactly "UPDATE" or "DELETE" yields UNKNOWN__, which is neither an
         * update nor a delete.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageUpdateType = values().find {
          it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
