/*
 * Posts a ReportFailed side effect through the Orbit intent context it was built with, as
 * ReportIntent's error callback.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportErrorHandler( private val intent: SimpleSyntax<DiscussionState, DiscussionAction>) {

    /**
     * The throwable is never read, so every failure yields the same effect.
     */
    suspend operator fun invoke(throwable: Throwable) {
        intent.postSideEffect(DiscussionAction.ReportFailed)
    }
}
