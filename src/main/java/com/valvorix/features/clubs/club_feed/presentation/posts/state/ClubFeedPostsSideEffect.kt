package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ClubFeedPostsSideEffect {
    data object ClearSideEffect : ClubFeedPostsSideEffect

    /**
     * A report was accepted; the status tells how the complaint stands.
     */
    data class ComplaintSideEffect(val complaintStatus: ComplaintStatus) : ClubFeedPostsSideEffect

    data object ErrorSideEffect : ClubFeedPostsSideEffect

    data object ScrollToTopSideEffect : ClubFeedPostsSideEffect
}
