/*
 * Passes the chosen complaint status to the screen as a ReportSubmitted side effect, without
 * touching the posts state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.reportReasonSelected(
    status: ComplaintStatus,
) {
    // The status travels inside the effect, so whoever observes side effects gets the selected
    // reason.
    postSideEffect(ClubFeedPostsEffect.ReportSubmitted(status))
}
