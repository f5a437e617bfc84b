package com.valvorix.common.common_models.domain.match_new

enum class MatchSummaryStatsItemType {
    MATCHES, DRAWS, WINS, LOSSES, GOALS, GOALS_CONCEDED, CLEAN_SHEET, BOTH_SCORED, TOTAL_MORE_TWO_AND_HALF, TOTAL_LESS_TWO_AND_HALF;
}
