/*
 * Reports a failed temporary ban as the generic ShowError side effect, the same as the permanent
 * ban error.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Only a side effect is posted, so the posts state stays unchanged.
 */
internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.temporaryBanError(throwable: Throwable) {
    postSideEffect(ClubFeedPostsEffect.ShowError)
}
