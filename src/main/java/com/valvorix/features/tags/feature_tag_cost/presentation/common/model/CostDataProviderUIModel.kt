/*
 * Feed entry carrying only its id, which passes to FeedItem.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

import com.valvorix.common.common_models.domain.FeedItem

data class CostDataProviderUIModel(
    override val id: String,
) : FeedItem(id)
