/*
 * Holds one stat row comparing a home and an away player, each with a value text, a team logo and
 * a flag saying whose value is greater.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The private team ids and background type still count in the generated equals and hashCode, so
 * rows differing only there are unequal.
 */
data class MatchBestPlayersStatsItemUIModel(
    override val id: String,
    val statName: String,
    val homeValueText: String,
    val awayValueText: String,
    val homePlayer: MatchBestPlayersStatsPlayerUIModel,
    val awayPlayer: MatchBestPlayersStatsPlayerUIModel,
    val homeTeamLogo: String,
    private val homeTeamId: String,
    val awayTeamLogo: String,
    private val awayTeamId: String,
    private val backgroundMainType: BackgroundMainType,
    val homeValueGreater: Boolean,
    val awayValueGreater: Boolean,
) : FeedItem(id)
