package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The title opening a block of a screen.
 */
data class FeatureTitleUiModel(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
