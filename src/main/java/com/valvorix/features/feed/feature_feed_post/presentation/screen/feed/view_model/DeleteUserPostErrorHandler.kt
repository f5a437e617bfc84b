/*
 * When deleting a user's post fails, it posts PostsScreenEffect.CloseDialogEffect inside an Orbit
 * intent to close the dialog and leaves the state untouched.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.handleDeleteUserPostError(error: Throwable) {
    postSideEffect(PostsScreenEffect.CloseDialogEffect)
}
