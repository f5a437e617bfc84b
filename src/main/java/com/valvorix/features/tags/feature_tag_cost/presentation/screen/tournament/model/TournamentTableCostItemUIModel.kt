/*
 * Feed item for one team row of the cost table. Its border and background types have no defaults,
 * so the caller picks them for the row's position. lockedData and lockedDataBlurIntensity set how
 * locked cells look, and teamNameMaxLines caps the name's lines.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class TournamentTableCostItemUIModel(
    override val id: String,
    val tagId: String,
    val teamName: String,
    val teamLogo: String,
    val teamPlace: String,
    val items: List<CostStatItem>,
    val borderDrawItemType: BorderDrawItemType,
    val backgroundMainType: BackgroundMainType,
    val lockedData: Boolean,
    val lockedDataBlurIntensity: CellStyle,
    val teamNameMaxLines: Int,
) : FeedItem(id)
