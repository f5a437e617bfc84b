package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel

/** The head of the loaned-out players' table, which scrolls apart from the squad table. */
data class LoanedPlayersTableHeaderUIModel(
    val header: SquadTableHeaderUIModel,
) : FeedItem(header.id)

/** A row of the loaned-out players' table. */
data class LoanedPlayersTableItemUIModel(
    val row: SquadTablePlayerUIModel,
) : FeedItem(row.id)
