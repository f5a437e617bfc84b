/*
 * Fixed-label analytics event for showing all replies of a comment, keyed by the comment id.
 */
package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class ShowMoreCommentsRepliesEvent(commentId: String) : AnalyticsEvent(
    "show_all",
    "view",
    "comment",
    commentId,
)
