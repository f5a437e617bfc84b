package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Period over which the match summary stats of both teams are compared.
 */
enum class MatchSummaryStatsButtonType {
    FIVE_MATCHES,
    TEN_MATCHES,
    SEASON,
}
