/*
 * A feed item that carries only its id and passes it to FeedItem.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.FeedItem

data class MatchAvgGameStatFooterUiModel(
    override val id: String,
) : FeedItem(id)
