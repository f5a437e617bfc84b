/*
 * Names the team statistics: cumulative TOTAL_ counts plus TOTAL_PASS_PCT, which is a percentage
 * despite its prefix.
 */
package com.valvorix.common.common_models.domain.statistics

enum class TeamStatAttribute {
    TOTAL_GOALS,
    TOTAL_CLEAN_SHEET,
    TOTAL_GOALS_CONCEDED,
    TOTAL_RED_CARD,
    TOTAL_YELLOW_CARD,
    TOTAL_OFFSIDE,
    TOTAL_PASS,
    TOTAL_FOULS,
    TOTAL_WAS_FOULED,
    TOTAL_ATTEMPTS_CONCEDED,
    TOTAL_CROSS,
    TOTAL_TOUCHES_IN_OPPOSITION_BOX,
    TOTAL_PASS_PCT
}
