/*
 * Reports a failed complaint with the ReportFailed effect, unlike the other error handlers here,
 * which all post ShowError.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Only a side effect is posted, so the posts state is unchanged.
 */
internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.reportReasonError(throwable: Throwable) {
    postSideEffect(ClubFeedPostsEffect.ReportFailed)
}
