package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/**
 * Whether a ranking stat shows totals or values per game.
 */
enum class RankStatSelectorType {
    ALL,
    PER_GAME,
}
