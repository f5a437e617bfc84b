/*
 * Names the player statistics as enum keys. Most are cumulative counts with a TOTAL_ prefix,
 * alongside a percentage, a combined goals-and-assists count and a minutes-per-goal rate.
 */
package com.valvorix.common.common_models.domain.statistics

enum class PlayerStatAttribute {
    /**
     * The entries that are not plain totals, ACCURATE_PASSES_PCT, GOALS_AND_ASSISTS and
     * MINUTES_PLAYED_PER_GOAL, sit outside the TOTAL_ block.
     */
    ACCURATE_PASSES_PCT,
    GOALS_AND_ASSISTS,
    TOTAL_GOALS,
    TOTAL_ASSISTS,
    TOTAL_ATT_ASSIST,
    TOTAL_CLEAN_SHEET,
    TOTAL_MINS_PLAYED,
    TOTAL_ATT_PEN_GOAL,
    TOTAL_ATT_FREE_KICK_GOAL,
    TOTAL_GOALS_CONCEDED,
    TOTAL_GOOD_HIGH_CLAIM,
    TOTAL_PUNCHES,
    TOTAL_ACCURATE_LONG_BALLS,
    TOTAL_WON_CONTEST,
    TOTAL_WAS_FOULED,
    TOTAL_FOULS,
    TOTAL_RED_CARD,
    TOTAL_YELLOW_CARD,
    TOTAL_ACCURATE_CROSS,
    TOTAL_ACCURATE_FWD_ZONE_PASS,
    TOTAL_CHALLENGE_LOST,
    TOTAL_DUELS_LOST,
    TOTAL_DUELS_WON,
    TOTAL_SUB_ON,
    TOTAL_SAVES,
    TOTAL_SCORING_ATT,
    TOTAL_AERIAL_WON,
    TOTAL_INTERCEPTION,
    TOTAL_TACKLE,
    TOTAL_CLEARANCE,
    TOTAL_OFFSIDE,
    /**
     * Declaration order sets ordinal() and the order of entries, so inserting an entry in the
     * middle renumbers every later one.
     */
    MINUTES_PLAYED_PER_GOAL
}
