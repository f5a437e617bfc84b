/*
 * Feed entry with id passed to FeedItem, grouping insight rows for one widget.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

import com.valvorix.common.common_models.domain.FeedItem

data class CostInsightsWidgetUIModel(
    override val id: String,
    val items: List<CostInsightsItemUIModel>,
) : FeedItem(id)
