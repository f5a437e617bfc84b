/*
 * Copies the current user's image URL into screen state and leaves every other state field and
 * every other UserInfo field untouched.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.applyCurrentUser(userInfo: UserInfo) {
    reduce {
        // imageUrl is stored as it is, with no check, so whatever value it holds replaces the
        // previous URL.
        state.copy(currentUserImageUrl = userInfo.imageUrl)
    }
}
