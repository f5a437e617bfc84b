/*
 * Feed item for the cost table's unlock button, carrying its analyticsKey string.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem

data class TableCostUnlockButtonUIModel(
    override val id: String,
    val analyticsKey: String,
) : FeedItem(id)
