/*
 * Turns a failed attempt to add a reaction into the generic ShowError side effect for the club
 * feed posts screen.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Only a side effect is posted, so the posts state stays exactly as it was before the failure.
 */
internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.addReactionToContentError(throwable: Throwable) {
    postSideEffect(ClubFeedPostsEffect.ShowError)
}
