/*
 * Gives each team ranking statistic of the GraphQL schema a Kotlin constant that carries its exact
 * wire string in rawValue. fromRawValue maps a string from a response back to a constant, and
 * graphQlType holds the schema name of the enum with its declared values.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum StatRankingTeamAttribute. Unknown raw values map to UNKNOWN__.
 */
enum class StatRankingTeamAttribute(val rawValue: String) {
    TOTAL_ATTEMPTS_CONCEDED(rawValue = "TOTAL_ATTEMPTS_CONCEDED"),
    TOTAL_ATTEMPTS_CONCEDED_OBOX(rawValue = "TOTAL_ATTEMPTS_CONCEDED_OBOX"),
    TOTAL_CLEAN_SHEET(rawValue = "TOTAL_CLEAN_SHEET"),
    TOTAL_CROSS(rawValue = "TOTAL_CROSS"),
    TOTAL_FOULS(rawValue = "TOTAL_FOULS"),
    TOTAL_GOALS(rawValue = "TOTAL_GOALS"),
    TOTAL_GOALS_CONCEDED(rawValue = "TOTAL_GOALS_CONCEDED"),
    TOTAL_GOAL_CONVERSION(rawValue = "TOTAL_GOAL_CONVERSION"),
    TOTAL_OFFSIDE(rawValue = "TOTAL_OFFSIDE"),
    TOTAL_PASS(rawValue = "TOTAL_PASS"),
    TOTAL_PASS_PCT(rawValue = "TOTAL_PASS_PCT"),
    TOTAL_RED_CARD(rawValue = "TOTAL_RED_CARD"),
    TOTAL_TOUCHES_IN_OPPOSITION_BOX(rawValue = "TOTAL_TOUCHES_IN_OPPOSITION_BOX"),
    TOTAL_WAS_FOULED(rawValue = "TOTAL_WAS_FOULED"),
    TOTAL_YELLOW_CARD(rawValue = "TOTAL_YELLOW_CARD"),
    /**
     * Fallback constant that fromRawValue returns for any string matching no other constant;
     * graphQlType does not list it.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the fifteen schema values in the same order as the constants.
         */
        private val graphQlType = EnumType(
            "StatRankingTeamAttribute",
            listOf(
                "TOTAL_ATTEMPTS_CONCEDED",
                "TOTAL_ATTEMPTS_CONCEDED_OBOX",
                "TOTAL_CLEAN_SHEET",
                "TOTAL_CROSS",
                "TOTAL_FOULS",
                "TOTAL_GOALS",
                "TOTAL_GOALS_CONCEDED",
                "TOTAL_GOAL_CONVERSION",
                "TOTAL_OFFSIDE",
                "TOTAL_PASS",
                "TOTAL_PASS_PCT",
                "TOTAL_RED_CARD",
                "TOTAL_TOUCHES_IN_OPPOSITION_BOX",
                "TOTAL_WAS_FOULED",
                "TOTAL_YELLOW_CARD",
            ),
        )

        /**
         * Scans entries in declaration order for an exact, case-sensitive match, so "TOTAL_PASS"
         * gives TOTAL_PASS while "total_pass" or "TOTAL_SHOTS" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatRankingTeamAttribute =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
