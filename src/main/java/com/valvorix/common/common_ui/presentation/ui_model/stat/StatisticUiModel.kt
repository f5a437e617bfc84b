package com.valvorix.common.common_ui.presentation.ui_model.stat

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A player's main stat block: its title, the player line, the stat and its alternative value,
 * the shirt number and the position (full and short); noStats marks a player without stats.
 */
data class StatisticUiModel(
    val playerTitle: String,
    val playerStatAltValue: String,
    val playerStatValue: String,
    val playerNumber: String,
    val title: String,
    val playersPositionShort: String,
    val playersPosition: String,
    val noStats: Boolean,
    override val id: String = "player_key_statistics_item_id",
) : FeedItem(id)
