/*
 * Reports unread discussions to analytics without changing any screen state.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2

internal suspend fun MatchMainViewModel.loadUnreadDiscussionsCount(
    count: Int,
) {
    // Only whether the count is positive is sent: 0 gives false, 3 gives true.
    eventMediator.send(AnalyticsEvent2("unread_discussions", count > 0))
}
