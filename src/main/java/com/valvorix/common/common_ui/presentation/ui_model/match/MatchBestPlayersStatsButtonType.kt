package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Period over which the best players of a match are compared.
 */
enum class MatchBestPlayersStatsButtonType {
    FIVE_MATCHES,
    TEN_MATCHES,
    SEASON,
}
