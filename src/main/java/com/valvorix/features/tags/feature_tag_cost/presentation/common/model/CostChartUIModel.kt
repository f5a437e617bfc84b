package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A feed entry whose id is passed up to FeedItem; isPriceHidden travels with the chart items.
 */
data class CostChartUIModel(
    override val id: String,
    val title: String,
    val unit: String,
    val footerUnit: String,
    val data: List<CostChartItem>,
    val isPriceHidden: Boolean,
    val unlockDataKey: String,
) : FeedItem(id)

/**
 * One bar of the chart: progress is its height as a share of the tallest bar (0.01..1).
 */
data class CostChartItem(
    val id: String,
    val progress: Float,
    val priceText: String,
    val imageUrl: String,
    val placeholder: Int,
    val isHighlighted: Boolean,
    val infoPopupContent: CostChartItemDetailsUIModel,
)
