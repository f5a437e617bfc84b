/*
 * Handles a sent comment by first posting CommentEdited and then folding the comment into the
 * screen state through the view model's reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SendCommentIntent(
    private val intent: SimpleSyntax<DiscussionState, DiscussionAction>,
    private val viewModel: DiscussionViewModel
) {

    suspend operator fun invoke(comment: Comment) {
        intent.postSideEffect(DiscussionAction.CommentEdited)
        // Inside reduce, state is the current DiscussionState, and whatever onCommentSent returns
        // replaces it.
        intent.reduce { viewModel.discussionStateReducer.onCommentSent(comment, state) }
    }
}
