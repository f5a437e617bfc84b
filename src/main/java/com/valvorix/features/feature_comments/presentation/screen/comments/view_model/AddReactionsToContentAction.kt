/*
 * Applies a vote change to the comments screen state. Invoking the action runs an Orbit reduce
 * block, and the view model's state reducer builds the replacement state from the vote change.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddReactionsToContentAction(
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
) {
    suspend operator fun invoke(change: VoteChange) {
        context.reduce { applyReactionToContent(model, change, state) }
    }

    /**
     * Receives the state that the reduce block sees when it runs, not one captured earlier, so the
     * vote update builds on the latest screen state.
     */
    private fun applyReactionToContent(
        model: CommentsScreenViewModel,
        change: VoteChange,
        state: CommentsScreenState,
    ): CommentsScreenState = CommentsScreenViewModel.stateReducerOf(model).applyVoteUpdate(state, change)
}
