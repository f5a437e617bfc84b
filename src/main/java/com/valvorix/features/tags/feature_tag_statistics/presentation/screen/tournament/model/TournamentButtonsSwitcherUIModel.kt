/*
 * Feed row holding the players/teams filter buttons and their background style, under one fixed
 * feed id shared by every instance.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem

data class TournamentButtonsSwitcherUIModel(
    val buttons: List<FilterButtonItem>,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id = ID)

private const val ID = "tournament_stats_filters_item_id"
