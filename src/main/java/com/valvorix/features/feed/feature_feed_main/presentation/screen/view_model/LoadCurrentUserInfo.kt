/*
 * Applies a loaded user's data to the feed. The state first takes the user id and the ids of
 * expanded polls. A UserLoaded effect then carries the profile to the screen.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.loadCurrentUserInfo(
    intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    userInfo: UserInfo,
) {
    intent.reduce {
        state.copy(
            authUserId = userInfo.userId(),
            pollExpandedIds = userInfo.expandedPollIds(),
        )
    }
    // The effect is posted only after the state update above has been applied.
    intent.postSideEffect(FeedEffect.UserLoaded(userInfo.profile()))
}
