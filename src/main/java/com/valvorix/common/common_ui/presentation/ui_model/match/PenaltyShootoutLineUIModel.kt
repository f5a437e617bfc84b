/*
 * Describes one penalty shootout row: both players' names, tag ids and result icons, a line score,
 * and per-side data availability flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The result icons are nullable Ints, so either side may have no icon.
 */
data class PenaltyShootoutLineUIModel(
    override val id: String,
    val homePlayerName: String,
    val awayPlayerName: String,
    val homeDataAvailable: Boolean,
    val awayDataAvailable: Boolean,
    val lineScore: String,
    val homeResultIcon: Int?,
    val awayResultIcon: Int?,
    val homePlayerTagId: String,
    val awayPlayerTagId: String,
    val hasBottomLine: Boolean,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
