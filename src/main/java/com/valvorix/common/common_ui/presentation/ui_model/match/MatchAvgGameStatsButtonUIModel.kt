/*
 * Pairs a stats button type with its display name, and is not a FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchAvgGameStatsButtonUIModel(
    val type: MatchAvgGameStatsButtonType,
    val name: String,
)
