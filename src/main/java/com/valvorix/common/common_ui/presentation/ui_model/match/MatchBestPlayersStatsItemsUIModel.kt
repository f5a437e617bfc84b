/*
 * Groups several stat rows under one id so they form a single FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchBestPlayersStatsItemsUIModel(
    override val id: String,
    val stats: List<MatchBestPlayersStatsItemUIModel>,
) : FeedItem(id)
