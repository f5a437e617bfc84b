/*
 * Copies a loaded user's id and role set into the main feed screen state through the same state
 * helper the failure path uses, so both outcomes produce the same state shape.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthUserInfoIntent(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val viewModel: MainFeedViewModel
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        intent.reduce {
            // Roles are passed on exactly as given, so an empty set stays empty.
            viewModel.mainFeedState.withUserRoles(
                state,
                userId = userInfo.userId,
                userRoles = userInfo.roles
            )
        }
    }
}
