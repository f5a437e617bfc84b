package com.valvorix.features.feature_comments.domain.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Placeholder shown under a comment while its replies load; it takes the place of the replies
 * button of [parentId].
 */
data class PendingReplyModel(
    val parentId: String,
) : FeedItem(parentId)
