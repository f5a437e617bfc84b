/*
 * Analytics event for a comment reaction: its second label is "plus" when liked and "minus"
 * otherwise, keyed by the comment id.
 */
package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class CommentReactionAnalyticsEvent(
    commentId: String,
    liked: Boolean,
) : AnalyticsEvent(
    "reaction",
    if (liked) "plus" else "minus",
    "comment",
    commentId,
)
