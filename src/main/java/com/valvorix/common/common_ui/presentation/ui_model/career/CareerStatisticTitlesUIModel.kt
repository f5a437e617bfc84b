package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

/**
 * UI model for career statistics section headers.
 */
class CareerStatisticTitlesUIModel constructor(
    id: String,
    val title: String,
    val statisticTitles: List<String>
) : FeedItem(id)
