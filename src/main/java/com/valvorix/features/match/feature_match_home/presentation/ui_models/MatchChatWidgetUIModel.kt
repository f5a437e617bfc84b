/*
 * A feed item for a chat widget: its display texts and a list of avatar strings, keyed by id.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.FeedItem

data class MatchChatWidgetUIModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val actionButtonText: String,
    val avatars: List<String>,
) : FeedItem(id)
