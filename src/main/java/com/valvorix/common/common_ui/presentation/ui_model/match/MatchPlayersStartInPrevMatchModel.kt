package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The line under the squad field about the players who started the previous match; its first
 * word is shown as a chip.
 */
data class MatchPlayersStartInPrevMatchModel(
    override val id: String,
    val players: String,
    val backgroundType: BackgroundMainType,
) : FeedItem(id)
