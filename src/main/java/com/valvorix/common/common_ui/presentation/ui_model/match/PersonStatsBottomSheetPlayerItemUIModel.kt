/*
 * Wraps a title with an id so it forms one FeedItem entry.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class PersonStatsBottomSheetPlayerItemUIModel(
    override val id: String,
    val title: String,
) : FeedItem(id)
