/*
 * A feed item for a broadcast widget: a list of BroadcastItem messages plus a flag for whether to
 * show the full-broadcast button.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastItem

data class MatchBroadcastWidgetUIModel(
    override val id: String,
    val showFullBroadcastButton: Boolean,
    val messages: List<BroadcastItem>,
) : FeedItem(id)
