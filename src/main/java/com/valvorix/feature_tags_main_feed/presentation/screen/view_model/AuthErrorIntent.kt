/*
 * When the user lookup fails, sets the main feed screen state through the view model's state
 * helper so that it keeps a user id with only the plain user role.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthErrorIntent(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val viewModel: MainFeedViewModel
) {
    suspend operator fun invoke(error: Throwable) {
        // On failure the user falls back to an anonymous plain user
        intent.reduce {
            // The helper takes the current state and returns a new one, and reduce installs that
            // result as the screen state.
            viewModel.mainFeedState.withUserRoles(
                state,
                userId = "",
                userRoles = setOf(UserRole.USER)
            )
        }
    }
}
