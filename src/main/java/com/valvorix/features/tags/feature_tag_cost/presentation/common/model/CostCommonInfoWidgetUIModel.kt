package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A feed entry that holds info rows; its id is passed up to FeedItem.
 */
data class CostCommonInfoWidgetUIModel(
    override val id: String,
    val items: List<CostInfoRowItem>,
) : FeedItem(id)
