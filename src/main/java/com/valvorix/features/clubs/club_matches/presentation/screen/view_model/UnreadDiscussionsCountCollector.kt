package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2

internal suspend fun ClubMatchesViewModel.emitUnreadDiscussionsCount(count: Int) {
    // Only presence matters: any positive count sends true, and zero or a negative count sends
    // false.
    val hasUnreadDiscussions = count > 0
    eventMediator.send(
        AnalyticsEvent2(
            eventName = "unread_discussions",
            params = hasUnreadDiscussions,
        )
    )
}
