/*
 * Copies the given user's roles into the screen state through an Orbit reduce, so later role
 * checks can read them; every other state field keeps its value.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.loadCurrentUserInfo(userInfo: UserInfo) {
    reduce {
        state.copy(
            currentUserRoles = userInfo.roles,
        )
    }
}
