package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state

import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostItemStatType

/**
 * The column the cost table is sorted by and its direction.
 */
data class CostTableState(
    val type: TableCostItemStatType,
    val isAscending: Boolean,
)
