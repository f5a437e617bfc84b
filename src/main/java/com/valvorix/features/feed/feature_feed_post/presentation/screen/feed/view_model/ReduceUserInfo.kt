/*
 * Stores the user's sports and id in the screen state, then posts the user's icon as a one-off
 * effect, because the icon is not kept in state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.reduceUserInfo(userInfo: UserInfo) {
    reduce {
        // Only these two fields change; copy leaves every other field of the current state as it
        // was.
        state.copy(
            selectFavouritesSports = userInfo.sports,
            userId = userInfo.id,
        )
    }
    // This runs after the reduction, so the effect follows the updated state.
    postSideEffect(PostsScreenEffect.ShowUserIcon(userInfo.icon))
}
