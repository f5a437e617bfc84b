/*
 * Feed item for a title text with background and color; it uses the id it is given, and topMargin
 * defaults to 0.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PositionsTitleUIModel(
    override val id: String,
    val text: String,
    val background: BackgroundMainType,
    val color: Int,
    val topMargin: Int = 0,
) : FeedItem(id)
