package com.valvorix.features.feed.feature_feed_post.domain.model

import com.valvorix.common.common_models.domain.SportModel

/**
 * The sports the posts container offers, with the one to select first, or the error of a failed
 * load.
 */
class PostsFeedData(
    private val sports: List<SportModel> = emptyList(),
    private val selectedSport: SportModel? = null,
    private val error: Throwable? = null,
) {
    fun sports(): List<SportModel> = sports

    fun defaultSport(): SportModel = selectedSport ?: sports.firstOrNull() ?: SportModel.ALL_SPORTS

    fun hasError(): Boolean = error != null
}
