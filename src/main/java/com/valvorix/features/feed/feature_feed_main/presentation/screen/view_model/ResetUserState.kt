/*
 * Clears the user-info loading flag in the main feed state and keeps every other field as it was.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.resetUserState(
    intent: SimpleSyntax<MainFeedScreenState, FeedEffect>
) {
    intent.reduce {
        // copy changes only userInfoLoading; fields such as authUserId are left untouched.
        state.copy(
            userInfoLoading = false,
        )
    }
}
