/*
 * Pairs a broadcast message image's URL with its aspect ratio.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class MatchBroadcastImage(
    val url: String,
    val aspectRatio: Float,
)
