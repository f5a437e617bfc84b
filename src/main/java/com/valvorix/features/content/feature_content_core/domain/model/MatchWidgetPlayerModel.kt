package com.valvorix.features.content.feature_content_core.domain.model

/**
 * A player named in the match widget: a goal scorer, a line-up entry or a booked player. assist is
 * the player who set up the goal, if any.
 */
data class MatchWidgetPlayerModel(
    val playerId: String,
    val name: String,
    val imageUrl: String = "",
    val clubName: String = "",
    val minute: String = "",
    val score: String = "",
    val isPenalty: Boolean = false,
    val assist: MatchWidgetPlayerModel? = null,
)
