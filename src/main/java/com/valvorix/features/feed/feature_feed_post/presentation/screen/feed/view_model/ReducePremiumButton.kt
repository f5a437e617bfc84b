/*
 * Shows or hides the premium button in a single reduction, with the state reducer building the new
 * state from the current one and the flag.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.reducePremiumButton(
    model: PostsFeedViewModel,
    showPremiumButton: Boolean,
) = reduce { model.stateReducer.setPremiumButtonVisible(state, showPremiumButton) }
