package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection

/**
 * The rows of the transfers filter: direction and period check rows, tournament team rows, the
 * select-all/reset row and the separator between groups.
 */
sealed class FilterUiModel {

    data class DirectionFilter(
        val id: String,
        val label: String,
        val isSelected: Boolean,
        val direction: TransfersDirection,
    ) : FilterUiModel()

    data class PeriodFilter(
        val id: String,
        val label: String,
        val isSelected: Boolean,
        val year: Int,
        val type: TransferWindowType,
    ) : FilterUiModel()

    data class TeamItem(
        val id: String,
        val logoUrl: String?,
        val name: String,
        val isSelected: Boolean,
    ) : FilterUiModel()

    object SelectAll : FilterUiModel()

    object Separator : FilterUiModel()
}
