package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Broadcast message match status type.
 */
enum class BroadcastMessageMatchStatus(val rawValue: String) {
    /**
     * Before match
     */
    BEFORE_MATCH("BEFORE_MATCH"),
    /**
     * First time
     */
    FIRST_TIME("FIRST_TIME"),
    /**
     * Break
     */
    BREAK("BREAK"),
    /**
     * Second time
     */
    SECOND_TIME("SECOND_TIME"),
    /**
     * Match finished
     */
    MATCH_FINISHED("MATCH_FINISHED"),
    /**
     * Overtime
     */
    OVERTIME("OVERTIME"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * There are six schema values; UNKNOWN__ is not one of them.
         */
        val enumType = EnumType(
          "BroadcastMessageMatchStatus",
          listOf("BEFORE_MATCH","FIRST_TIME","BREAK","SECOND_TIME","MATCH_FINISHED","OVERTIME")
        )

        /**
         * Unlisted phases, e.g. "PENALTIES", return UNKNOWN__. A when over the result therefore
         * needs an UNKNOWN__ branch besides the six statuses.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageMatchStatus = values().find { it.rawValue ==
            rawValue }
            ?: UNKNOWN__
    }
}
