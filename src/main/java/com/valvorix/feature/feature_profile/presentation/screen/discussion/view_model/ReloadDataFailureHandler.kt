/*
 * Records a failed main-info reload in screen state. The current DiscussionState and the error go
 * to discussionStateReducer.applyLoadError inside an Orbit reduce on the captured intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataFailureHandler(
    private val intent: SimpleSyntax<DiscussionState, DiscussionAction>,
    private val model: DiscussionViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // Unlike the ban and reaction failure handlers, this changes state instead of posting
        // ShowError.
        intent.reduce { model.discussionStateReducer.applyLoadError(state, error) }
    }
}
