package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A feed entry whose id is passed up to FeedItem; lockedData travels with the chart items.
 */
data class CostChartUIModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val footerText: String,
    val items: List<CostChartItem>,
    val lockedData: Boolean,
    val analyticsKey: String,
) : FeedItem(id)
