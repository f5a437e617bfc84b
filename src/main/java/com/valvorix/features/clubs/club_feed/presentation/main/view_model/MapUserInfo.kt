/*
 * Copies the user's id and expanded poll ids into the club feed screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun <SE : Any> SimpleSyntax<ClubFeedMainScreenState, SE>.mapUserInfo(userInfo: UserInfo) {
    reduce {
        // copy keeps every other state field as it is; only these two are overwritten.
        state.copy(
            authUserId = userInfo.id,
            pollExpandedIds = userInfo.pollExpandedIds
        )
    }
}
