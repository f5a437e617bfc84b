/*
 * Feed item for one position row, using the id it is given; mainPosition is false unless set.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PositionItemUIModel(
    override val id: String,
    val positionData: PlayerPositionItem,
    val background: BackgroundMainType,
    val mainPosition: Boolean = false,
) : FeedItem(id)
