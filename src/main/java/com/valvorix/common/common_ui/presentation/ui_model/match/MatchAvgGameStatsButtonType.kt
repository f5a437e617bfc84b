package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Period over which the teams' average game stats are compared.
 */
enum class MatchAvgGameStatsButtonType {
    FIVE_MATCHES,
    TEN_MATCHES,
    SEASON,
}
