/*
 * The stat kinds a MatchAvgGameStatsItem row can describe, such as cards and possession.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchAvgGameStatsItemType {
    TOTAL_YELLOW_CARD, TOTAL_RED_CARD, TOTAL_SCORING_ATT, TOTAL_OFFSIDE, ON_TARGET_SCORING_ATT, FK_FOUL_LOST, POSSESSION_PERCENTAGE, CORNER_TAKEN;
}
