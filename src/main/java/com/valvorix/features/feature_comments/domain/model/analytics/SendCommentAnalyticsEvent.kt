/*
 * Fixed-label analytics event for sending a comment; the comment id is its only varying value.
 */
package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class SendCommentAnalyticsEvent(commentId: String) : AnalyticsEvent(
    "send",
    "click",
    "comment",
    commentId,
)
