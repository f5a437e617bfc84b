/*
 * Feed item for the cost table's footer row, holding CostFooterItem values. By default it draws
 * only a bottom border on a background with rounded bottom corners.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class TournamentTableCostFooterUIModel(
    override val id: String,
    val items: List<CostFooterItem>,
    val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.BOTTOM,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
) : FeedItem(id)
