package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A feed entry that holds info rows; its id is passed up to FeedItem.
 */
data class CostCommonInfoWidgetUIModel(
    override val id: String,
    val items: List<CostInfoRowItem>,
) : FeedItem(id)

/**
 * One row of the common info widget: a title, a value with its unit and an optional subtitle.
 * A locked value is hidden behind the unlock icon, which reports analyticTag.
 */
data class CostInfoRowItem(
    val keyTitle: String,
    val valueResult: String,
    val resultUnit: String,
    val isValueLocked: Boolean = false,
    val subTitle: String? = null,
    val subTitleIsPositive: Boolean = false,
    val analyticTag: String = "",
)
