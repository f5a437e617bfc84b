/*
 * Maps the side strings of the schema type PositionSide to constants through rawValue, with the
 * same lookup and fallback that the lineup position enum uses.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class PositionSide(
    val rawValue: String,
) {
    /**
     * Central position
     */
    CENTRE("CENTRE"),
    /**
     * Right centre position
     */
    CENTRE_RIGHT("CENTRE_RIGHT"),
    /**
     * Left position
     */
    LEFT("LEFT"),
    /**
     * Left centre position
     */
    LEFT_CENTRE("LEFT_CENTRE"),
    /**
     * Right position
     */
    RIGHT("RIGHT"),
    /**
     * Unknown position
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "centre" or "CENTER" yields UNKNOWN__, not
         * CENTRE or UNKNOWN.
         */
        fun fromRawValue(rawValue: String): PositionSide = PositionSide.entries.find { it.rawValue == rawValue } ?: PositionSide.UNKNOWN__

        val schemaType = EnumType("PositionSide", listOf("CENTRE", "CENTRE_RIGHT", "LEFT", "LEFT_CENTRE", "RIGHT", "UNKNOWN"))
    }
}
