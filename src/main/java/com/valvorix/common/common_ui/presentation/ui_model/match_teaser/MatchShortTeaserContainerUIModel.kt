/*
 * Groups teaser cards with a position into a single feed item.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id is constant, so every instance shares it.
 */
data class MatchShortTeaserContainerUIModel(
    val teaserMatchesCards: List<FeedItem> = emptyList(),
    val position: Int = 0,
) : FeedItem(id = "match_short_teaser_container_item_id")
