package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * UI model for player indicators description blocks in play history.
 */
data class PlayHistoryIndicatorsDescriptionUIModel constructor(
    override val id: String,
    val items: Map<String, String>,
    val backgroundMainType: BackgroundMainType,
    val allowCapturing: Boolean = false
) : FeedItem(id)
