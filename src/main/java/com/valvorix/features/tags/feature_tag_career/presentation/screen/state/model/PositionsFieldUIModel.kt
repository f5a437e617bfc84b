/*
 * Feed item that groups PositionFieldItemUIModel entries with one background.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The id is always the class simple name, so every instance has the same id.
 */
data class PositionsFieldUIModel(
    val positions: List<PositionFieldItemUIModel>,
    val background: BackgroundMainType,
) : FeedItem(PositionsFieldUIModel::class.simpleName.toString())
