package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id becomes the FeedItem id; messages keep the order they are given.
 */
data class MatchBroadcastWidgetUIModel(
    override val id: String,
    val showFullBroadcastButton: Boolean,
    val messages: List<MessageUiModel>,
) : FeedItem(id)
