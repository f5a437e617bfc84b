package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

/**
 * Only title, rows and tagId are required; icon defaults to empty and iconPlaceholderId to null.
 */
data class CostChartItemDetailsUIModel(
    val title: String,
    val rows: List<CostChartItem>,
    val icon: String = "",
    val iconPlaceholderId: Int? = null,
    val tagId: String,
)
