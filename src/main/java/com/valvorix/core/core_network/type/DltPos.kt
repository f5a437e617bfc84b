/*
 * Maps the mixed-case strings MoveUp, MoveDown and Unchanged to constants of the same names, with
 * UNKNOWN__ as the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class DltPos(val rawValue: String) {
    MoveUp("MoveUp"),
    MoveDown("MoveDown"),
    Unchanged("Unchanged"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "DltPos",
          listOf("MoveUp","MoveDown","Unchanged")
        )

        /**
         * Case matters in the match, so "moveup" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): DltPos = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
