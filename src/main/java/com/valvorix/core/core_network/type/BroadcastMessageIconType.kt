package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Broadcast message icon type.
 */
enum class BroadcastMessageIconType(val rawValue: String) {
    /**
     * Empty
     */
    EMPTY("EMPTY"),
    /**
     * Goal
     */
    GOAL("GOAL"),
    /**
     * Yellow card
     */
    YELLOW_CARD("YELLOW_CARD"),
    /**
     * Red card
     */
    RED_CARD("RED_CARD"),
    /**
     * Yellow red card
     */
    YELLOW_RED_CARD("YELLOW_RED_CARD"),
    /**
     * Substitution
     */
    SUBSTITUTION("SUBSTITUTION"),
    /**
     * Attention
     */
    ATTENTION("ATTENTION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * There are seven schema values here. UNKNOWN__ is excluded, so this list is one shorter
         * than values().
         */
        val enumType = EnumType(
          "BroadcastMessageIconType",
          listOf("EMPTY","GOAL","YELLOW_CARD","RED_CARD","YELLOW_RED_CARD","SUBSTITUTION","ATTENTION")
        )

        /**
         * EMPTY is a real value, distinct from UNKNOWN__. "EMPTY" maps to EMPTY, while any
         * unlisted icon name maps to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageIconType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
