/*
 * When a permanent ban request fails, it posts PostsScreenEffect.CloseDialogEffect to dismiss the
 * open dialog and does not change PostsScreenState.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.handlePermanentBanClickError(error: Throwable) {
    postSideEffect(PostsScreenEffect.CloseDialogEffect)
}
