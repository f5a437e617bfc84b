package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * A tag found by search or recommended before any query: a team, player or tournament.
 * recommendationsType names the recommendation list it came from; found tags have none.
 */
data class SearchTagModel(
    override val id: String,
    val name: String,
    val logo: String,
    val subtitle: String,
    val tagType: TagCategory,
    val recommendationsType: String? = null,
) : FeedItem(id)
