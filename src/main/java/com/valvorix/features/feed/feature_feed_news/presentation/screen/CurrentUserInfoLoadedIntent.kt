/*
 * Turns loaded user info into a one-off side effect that asks the screen to show the user's small
 * avatar, leaving the state unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.onCurrentUserInfoLoaded(
    userInfo: UserInfo,
) {
    // The avatar URL goes out through the side-effect channel, so NewsScreenState holds no copy of
    // it after this call.
    postSideEffect(NewsSideEffect.ShowUserIcon(userInfo.smallAvatarUrl))
}
