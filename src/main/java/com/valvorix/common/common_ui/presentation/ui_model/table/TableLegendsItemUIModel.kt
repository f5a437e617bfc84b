/*
 * Feed item holding two legend lists, tournament colour legends and rank icon legends, with its
 * background and border types.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ColorToken

data class TableLegendsItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val intTournamentsLegends: List<IntTournamentsLegend>,
    val rankLegends: List<RankLegend>
) : FeedItem(id) {
    /**
     * Colour token paired with a tournament name.
     */
    data class IntTournamentsLegend(
        val colorRes: ColorToken,
        val name: String
    )

    /**
     * Icon id paired with a rank name.
     */
    data class RankLegend(
        val iconId: Int,
        val name: String
    )
}
