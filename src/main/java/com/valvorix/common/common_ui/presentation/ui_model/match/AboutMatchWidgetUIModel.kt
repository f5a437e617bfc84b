/*
 * Feed entry that groups a match status item with optional referee and broadcaster sections under
 * one id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class AboutMatchWidgetUIModel(
    override val id: String,
    val statusUIModel: MainItemModel,
    val refereesUIModel: MatchRefereesUi?,
    val broadcastersCardUIModel: BroadcastersCardUIModel?,
) : FeedItem(id)
