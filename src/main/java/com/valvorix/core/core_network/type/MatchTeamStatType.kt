/*
 * Kotlin form of the GraphQL MatchTeamStatType enum. Unlike the other enums in this document, its
 * raw values use mixed case. Each constant's name and rawValue are spelled identically, so any
 * comparison with rawValue must keep that case.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MatchTeamStatType. Unknown raw values map to UNKNOWN__.
 */
enum class MatchTeamStatType(val rawValue: String) {
    /**
     * The eighteen schema values appear in the same order in the constants and in graphQlType.
     */
    Matches(rawValue = "Matches"),
    Wins(rawValue = "Wins"),
    Draws(rawValue = "Draws"),
    Losses(rawValue = "Losses"),
    Goals(rawValue = "Goals"),
    GoalsConceded(rawValue = "GoalsConceded"),
    CleanSheet(rawValue = "CleanSheet"),
    BothScored(rawValue = "BothScored"),
    TotalMoreTwoAndAHalf(rawValue = "TotalMoreTwoAndAHalf"),
    TotalLessTwoAndAHalf(rawValue = "TotalLessTwoAndAHalf"),
    TotalScoringAtt(rawValue = "TotalScoringAtt"),
    OntargetScoringAtt(rawValue = "OntargetScoringAtt"),
    PossessionPercentage(rawValue = "PossessionPercentage"),
    CornerTaken(rawValue = "CornerTaken"),
    FkFoulLost(rawValue = "FkFoulLost"),
    TotalOffside(rawValue = "TotalOffside"),
    TotalYellowCard(rawValue = "TotalYellowCard"),
    TotalRedCard(rawValue = "TotalRedCard"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "MatchTeamStatType",
            listOf(
                "Matches",
                "Wins",
                "Draws",
                "Losses",
                "Goals",
                "GoalsConceded",
                "CleanSheet",
                "BothScored",
                "TotalMoreTwoAndAHalf",
                "TotalLessTwoAndAHalf",
                "TotalScoringAtt",
                "OntargetScoringAtt",
                "PossessionPercentage",
                "CornerTaken",
                "FkFoulLost",
                "TotalOffside",
                "TotalYellowCard",
                "TotalRedCard",
            ),
        )

        /**
         * Case-sensitive: "CleanSheet" gives CleanSheet, while "CLEANSHEET" or "cleanSheet" gives
         * UNKNOWN__. Upper-casing the input before the lookup would therefore turn every value
         * into UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchTeamStatType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
