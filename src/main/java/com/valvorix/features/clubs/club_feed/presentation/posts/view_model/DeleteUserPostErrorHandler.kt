/*
 * Reports a failed deletion of a user's post as the generic ShowError side effect.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Only a side effect is posted here, so the posts state is left untouched.
 */
internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.deleteUserPostError(throwable: Throwable) {
    postSideEffect(ClubFeedPostsEffect.ShowError)
}
