/*
 * Records a failed comment sort in the screen state by delegating to the view model's reducer,
 * with no side effect posted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SortCommentsErrorHandler(
    private val viewModel: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionState, DiscussionAction>
) {

    suspend operator fun invoke(throwable: Throwable) {
        // The throwable goes to the reducer along with the current state, and the state it returns
        // becomes the new one.
        intent.reduce { viewModel.discussionStateReducer.onCommentsSortFailed(state, throwable) }
    }
}
