/*
 * Kotlin form of the GraphQL StatRankingAttribute enum, with thirty-six schema values plus
 * UNKNOWN__; each rawValue is spelled exactly like its constant's name.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum StatRankingAttribute. Unknown raw values map to UNKNOWN__.
 */
enum class StatRankingAttribute(val rawValue: String) {
    /**
     * The constants are in ASCII order of their names, the same order as the graphQlType list. For
     * example, TOTAL_ATTEMPTS_CONCEDED_OBOX sorts before TOTAL_ATT_ASSIST because E comes before
     * the underscore, and CLEAN_SHEET sorts before CLEARANCE because N comes before R.
     */
    ACCURATE_PASSES_PCT(rawValue = "ACCURATE_PASSES_PCT"),
    GOALS_AND_ASSISTS(rawValue = "GOALS_AND_ASSISTS"),
    MINUTES_PLAYED_PER_GOAL(rawValue = "MINUTES_PLAYED_PER_GOAL"),
    TOTAL_ACCURATE_CROSS(rawValue = "TOTAL_ACCURATE_CROSS"),
    TOTAL_ACCURATE_FWD_ZONE_PASS(rawValue = "TOTAL_ACCURATE_FWD_ZONE_PASS"),
    TOTAL_ACCURATE_LONG_BALLS(rawValue = "TOTAL_ACCURATE_LONG_BALLS"),
    TOTAL_AERIAL_WON(rawValue = "TOTAL_AERIAL_WON"),
    TOTAL_ASSISTS(rawValue = "TOTAL_ASSISTS"),
    TOTAL_ATTEMPTS_CONCEDED_OBOX(rawValue = "TOTAL_ATTEMPTS_CONCEDED_OBOX"),
    TOTAL_ATT_ASSIST(rawValue = "TOTAL_ATT_ASSIST"),
    TOTAL_ATT_FREEKICK_GOAL(rawValue = "TOTAL_ATT_FREEKICK_GOAL"),
    TOTAL_ATT_PEN_GOAL(rawValue = "TOTAL_ATT_PEN_GOAL"),
    TOTAL_CHALLENGE_LOST(rawValue = "TOTAL_CHALLENGE_LOST"),
    TOTAL_CLEAN_SHEET(rawValue = "TOTAL_CLEAN_SHEET"),
    TOTAL_CLEARANCE(rawValue = "TOTAL_CLEARANCE"),
    TOTAL_DUELS_LOST(rawValue = "TOTAL_DUELS_LOST"),
    TOTAL_DUELS_WON(rawValue = "TOTAL_DUELS_WON"),
    TOTAL_FOULS(rawValue = "TOTAL_FOULS"),
    TOTAL_GOALS(rawValue = "TOTAL_GOALS"),
    TOTAL_GOALS_CONCEDED(rawValue = "TOTAL_GOALS_CONCEDED"),
    TOTAL_GOOD_HIGH_CLAIM(rawValue = "TOTAL_GOOD_HIGH_CLAIM"),
    TOTAL_INTERCEPTION(rawValue = "TOTAL_INTERCEPTION"),
    TOTAL_LONG_BALLS(rawValue = "TOTAL_LONG_BALLS"),
    TOTAL_MINS_PLAYED(rawValue = "TOTAL_MINS_PLAYED"),
    TOTAL_OFFSIDE(rawValue = "TOTAL_OFFSIDE"),
    TOTAL_PASS(rawValue = "TOTAL_PASS"),
    TOTAL_PUNCHES(rawValue = "TOTAL_PUNCHES"),
    TOTAL_RED_CARD(rawValue = "TOTAL_RED_CARD"),
    TOTAL_SAVES(rawValue = "TOTAL_SAVES"),
    TOTAL_SCORING_ATT(rawValue = "TOTAL_SCORING_ATT"),
    TOTAL_SUB_ON(rawValue = "TOTAL_SUB_ON"),
    TOTAL_TACKLE(rawValue = "TOTAL_TACKLE"),
    TOTAL_TOUCHES_IN_OPPOSITION_BOX(rawValue = "TOTAL_TOUCHES_IN_OPPOSITION_BOX"),
    TOTAL_WAS_FOULED(rawValue = "TOTAL_WAS_FOULED"),
    TOTAL_WON_CONTEST(rawValue = "TOTAL_WON_CONTEST"),
    TOTAL_YELLOW_CARD(rawValue = "TOTAL_YELLOW_CARD"),
    /**
     * UNKNOWN__ sits outside that order and outside graphQlType; fromRawValue returns it for any
     * string that matches no schema value.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        /**
         * graphQlType names the schema enum and lists the thirty-six raw values, without
         * UNKNOWN__.
         */
        private val graphQlType = EnumType(
            "StatRankingAttribute",
            listOf(
                "ACCURATE_PASSES_PCT",
                "GOALS_AND_ASSISTS",
                "MINUTES_PLAYED_PER_GOAL",
                "TOTAL_ACCURATE_CROSS",
                "TOTAL_ACCURATE_FWD_ZONE_PASS",
                "TOTAL_ACCURATE_LONG_BALLS",
                "TOTAL_AERIAL_WON",
                "TOTAL_ASSISTS",
                "TOTAL_ATTEMPTS_CONCEDED_OBOX",
                "TOTAL_ATT_ASSIST",
                "TOTAL_ATT_FREEKICK_GOAL",
                "TOTAL_ATT_PEN_GOAL",
                "TOTAL_CHALLENGE_LOST",
                "TOTAL_CLEAN_SHEET",
                "TOTAL_CLEARANCE",
                "TOTAL_DUELS_LOST",
                "TOTAL_DUELS_WON",
                "TOTAL_FOULS",
                "TOTAL_GOALS",
                "TOTAL_GOALS_CONCEDED",
                "TOTAL_GOOD_HIGH_CLAIM",
                "TOTAL_INTERCEPTION",
                "TOTAL_LONG_BALLS",
                "TOTAL_MINS_PLAYED",
                "TOTAL_OFFSIDE",
                "TOTAL_PASS",
                "TOTAL_PUNCHES",
                "TOTAL_RED_CARD",
                "TOTAL_SAVES",
                "TOTAL_SCORING_ATT",
                "TOTAL_SUB_ON",
                "TOTAL_TACKLE",
                "TOTAL_TOUCHES_IN_OPPOSITION_BOX",
                "TOTAL_WAS_FOULED",
                "TOTAL_WON_CONTEST",
                "TOTAL_YELLOW_CARD",
            ),
        )

        /**
         * Linear, case-sensitive scan over all thirty-seven entries: "TOTAL_SAVES" gives
         * TOTAL_SAVES, while "total_saves" or any string not listed gives UNKNOWN__ rather than an
         * exception.
         */
        fun fromRawValue(rawValue: String): StatRankingAttribute =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
