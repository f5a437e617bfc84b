/*
 * Internal feed item that holds the filter buttons for the popular comments block.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_models.domain.FeedItem

/**
 * Being internal, it can only be built and read inside this module.
 */
internal data class PopularCommentsSwitcherUIModel(
    override val id: String,
    val buttons: List<FilterButtonItem>,
) : FeedItem(id), FeedItemMarker
