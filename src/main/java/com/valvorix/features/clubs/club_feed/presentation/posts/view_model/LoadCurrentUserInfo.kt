/*
 * Copies the current user's moderator list into the feed state; `copy` keeps every other state
 * field as it was.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, *>.loadCurrentUserInfo(userInfo: UserInfo) {
    reduce {
        state.copy(
            moderators = userInfo.moderators
        )
    }
}
