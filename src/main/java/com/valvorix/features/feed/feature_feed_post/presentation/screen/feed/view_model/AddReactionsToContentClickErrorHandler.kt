/*
 * Reacts to a failed add-reactions request inside an Orbit intent by posting
 * PostsScreenEffect.CloseDialogEffect, so the open dialog is dismissed while PostsScreenState
 * stays as it was.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.handleAddReactionsError(error: Throwable) {
    postSideEffect(PostsScreenEffect.CloseDialogEffect)
}
