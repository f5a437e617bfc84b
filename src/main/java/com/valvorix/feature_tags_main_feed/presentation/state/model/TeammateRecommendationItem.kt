package com.valvorix.feature_tags_main_feed.presentation.state.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One teammate card of the recommendations carousel, with its texts already formatted.
 */
data class TeammateRecommendationItem(
    override val id: String,
    val crestUrl: String,
    val stage: String,
    val teamName: String,
    val imageUrl: String,
    val playerName: String,
    val matchesPlayed: String,
    val stats: String,
    val playerLocationLayout: Int,
    val playerPositionIconRes: Int,
    val playerId: String,
) : FeedItem(id)
