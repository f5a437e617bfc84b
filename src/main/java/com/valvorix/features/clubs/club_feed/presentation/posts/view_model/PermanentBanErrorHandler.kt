/*
 * Reports a failed permanent ban as the generic ShowError side effect.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * No reduce happens, so the posts state stays as it was before the ban attempt.
 */
internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.permanentBanError(throwable: Throwable) {
    postSideEffect(ClubFeedPostsEffect.ShowError)
}
