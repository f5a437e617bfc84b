package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TransferPeriod

/** What the filter panels send to the view models. */
sealed class FilterEvent {
    /** Team filter: the chosen direction and period. */
    data class Apply(
        val transferType: TransferType?,
        val period: TransferPeriod,
        val direction: TransfersDirection,
    ) : FilterEvent()

    /** Tournament filter: the chosen direction and team ("" for all teams). */
    data class TransferFilterChange(
        val positions: Set<String>,
        val teamId: String,
        val direction: TransfersDirection,
    ) : FilterEvent()

    /** The panel was closed. */
    object Close : FilterEvent()
}
