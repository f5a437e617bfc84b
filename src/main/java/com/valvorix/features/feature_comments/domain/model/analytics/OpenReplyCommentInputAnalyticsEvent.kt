/*
 * Fixed-label analytics event for opening the reply input on a comment; only the comment id
 * varies.
 */
package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class OpenReplyCommentInputAnalyticsEvent(commentId: String) : AnalyticsEvent(
    "reply",
    "open",
    "comment",
    commentId,
)
