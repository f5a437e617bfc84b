/*
 * Reports a failed permanent ban by posting DiscussionAction.ShowError as an Orbit side effect
 * through the captured intent scope; screen state is not touched.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PermanentBanFailureHandler (private val intent: SimpleSyntax<DiscussionState, DiscussionAction>) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The error is not inspected, so every failure looks the same to the screen.
        intent.postSideEffect(DiscussionAction.ShowError)
    }
}
