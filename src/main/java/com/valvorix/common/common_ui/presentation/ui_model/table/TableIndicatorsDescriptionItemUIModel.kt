/*
 * Feed item listing abbreviations with their descriptions, plus the background and border types
 * used to draw it.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TableIndicatorsDescriptionItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val descriptionItems: List<DescriptionItem>
) : FeedItem(id) {
    /**
     * One abbreviation paired with its full description.
     */
    data class DescriptionItem(
        val abbr: String,
        val description: String
    )
}
