/*
 * Holds a player's id, display name and avatar for one stat row.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchBestPlayersStatsPlayerUIModel(
    val id: String,
    val name: String,
    val avatar: String,
)
