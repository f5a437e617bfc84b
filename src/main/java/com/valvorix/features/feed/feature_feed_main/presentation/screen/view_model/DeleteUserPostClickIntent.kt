/*
 * Handles a delete-post click by reducing state at once. The post matched by data is removed
 * through feedScreenHelper.removePost, with no permanence check and no side effect.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.deleteUserPostClickIntent(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    data: String,
) {
    syntax.reduce { deleteUserPostIntent(data, state) }
}

/**
 * Works on the state handed in from the reduce block, so the removal applies to the state as it is
 * at reduce time.
 */
private fun MainFeedSportsViewModel.deleteUserPostIntent(
    data: String,
    userState: MainFeedScreenState,
): MainFeedScreenState {
    // Unlike removeComment, this helper takes the state first and the id second.
    return feedScreenHelper.removePost(userState, data)
}
