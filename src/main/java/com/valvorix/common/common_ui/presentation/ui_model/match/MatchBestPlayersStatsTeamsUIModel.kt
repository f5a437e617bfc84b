/*
 * Carries a title, the home and away team ids and names, and a background type as one FeedItem
 * keyed by id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchBestPlayersStatsTeamsUIModel(
    override val id: String,
    val title: String,
    val homeTeamId: String,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamName: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
