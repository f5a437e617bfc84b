/*
 * Maps the lineup position strings of the GraphQL schema type PositionLineup to Kotlin constants
 * and back, through each constant's rawValue. fromRawValue reads a string into a constant, and
 * schemaType lists the eight values the schema declares.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class PositionLineup(
    val rawValue: String,
) {
    /**
     * Attacking midfielder
     */
    ATTACKING_MIDFIELDER("ATTACKING_MIDFIELDER"),
    /**
     * Defender
     */
    DEFENDER("DEFENDER"),
    /**
     * Defensive midfielder
     */
    DEFENSIVE_MIDFIELDER("DEFENSIVE_MIDFIELDER"),
    /**
     * Goalkeeper
     */
    GOALKEEPER("GOALKEEPER"),
    /**
     * Midfielder
     */
    MIDFIELDER("MIDFIELDER"),
    /**
     * Striker
     */
    STRIKER("STRIKER"),
    /**
     * Unknown position
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Winger
     */
    WINGER("WINGER"),
    /**
     * UNKNOWN__ is left out of schemaType and only catches strings that no listed value matches.
     * It is separate from the schema's own UNKNOWN, which parses to UNKNOWN.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun fromRawValue(rawValue: String): PositionLineup = PositionLineup.entries.find { it.rawValue == rawValue } ?: PositionLineup.UNKNOWN__

        val schemaType = EnumType("PositionLineup", listOf("ATTACKING_MIDFIELDER", "DEFENDER", "DEFENSIVE_MIDFIELDER", "GOALKEEPER", "MIDFIELDER", "STRIKER", "UNKNOWN", "WINGER"))
    }
}
