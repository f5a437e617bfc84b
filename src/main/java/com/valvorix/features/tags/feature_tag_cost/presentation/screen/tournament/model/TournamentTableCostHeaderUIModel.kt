/*
 * Feed item for the cost table's header row of CostStatItem columns. By default it draws a top
 * border on a flat background, and lockedData marks whether the data is locked.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class TournamentTableCostHeaderUIModel(
    override val id: String,
    val items: List<CostStatItem>,
    val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.TOP,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val lockedData: Boolean,
) : FeedItem(id)
