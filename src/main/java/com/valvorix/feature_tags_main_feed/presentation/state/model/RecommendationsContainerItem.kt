package com.valvorix.feature_tags_main_feed.presentation.state.model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.FeedItem

/**
 * The feed row holding the teammates carousel; scrollState restores the carousel's position.
 */
data class RecommendationsContainerItem(
    override val id: String,
    val recommendations: List<Any>,
    val scrollState: Parcelable?,
) : FeedItem(id)
