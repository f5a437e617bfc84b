/*
 * Applies a vote change on a comment to the post screen state in one Orbit reduce, handing the
 * update to the view model's post state reducer, whose result replaces the current state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddCommentReactionAction(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel
) {

    suspend operator fun invoke(it: VoteChange) {
        intent.reduce { model.postStateReducer.withCommentReaction(state, it) }
    }
}
