/*
 * Applies a VoteChange to the discussion screen state by handing the transformation to the view
 * model's discussionStateReducer inside an Orbit reduce block on the captured intent scope.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddReactionsToContentHandler(
    private val intent: SimpleSyntax<DiscussionState, DiscussionAction>,
    private val model: DiscussionViewModel,
) : suspend (VoteChange) -> Unit {
    override suspend fun invoke(voteChange: VoteChange) {
        // Inside reduce, state is the current DiscussionState, and the value the reducer returns
        // replaces it as the new state.
        intent.reduce { model.discussionStateReducer.applyVoteChange(state, voteChange) }
    }
}
