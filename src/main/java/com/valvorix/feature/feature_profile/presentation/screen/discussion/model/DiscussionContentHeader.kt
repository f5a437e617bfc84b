package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem

/** The row at the top of a discussion naming the post or news it belongs to. */
data class DiscussionContentHeader(
    val targetId: String,
    val targetTitle: String,
    val targetType: ContentType,
    val targetTypeLabel: String,
) : FeedItem(targetId)
