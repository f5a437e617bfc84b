/*
 * Stores the id from the given user info as the screen state's authUserId inside an Orbit intent.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.reduceCurrentUser(userInfo: UserInfo) {
    // Only userId is read from the user info; any other user data is not stored by this reduction.
    reduce {
        // All other fields are kept by copy.
        state.copy(
            authUserId = userInfo.userId,
        )
    }
}
