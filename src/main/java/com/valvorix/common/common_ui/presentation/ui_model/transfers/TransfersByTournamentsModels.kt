package com.valvorix.common.common_ui.presentation.ui_model.transfers

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Head of the transfers-by-tournament widget: the transfer window line and a tab per tournament.
 */
data class TournamentsTabsWidgetHeaderUIModel(
    override val id: String,
    val subHeaderText: String,
    val tournamentTabs: List<Tournament>,
    val backgroundType: BackgroundMainType,
) : FeedItem(id) {
    data class Tournament(
        val tournamentId: String,
        val tournamentImg: String?,
        val tournamentName: String,
        val isSelected: Boolean,
    )
}

/** The closing row of the transfers-by-tournament widget. */
data class TransfersByTournamentsWidgetFooterUIModel(
    override val id: String,
) : FeedItem(id)
