/*
 * Applies a vote change on the post itself to the screen state in a single reduce using
 * withPostReaction; the returned state replaces the current one, so it must keep all other fields.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddPostReactionAction(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel
) {

    suspend operator fun invoke(it: VoteChange) {
        intent.reduce { model.postStateReducer.withPostReaction(state, it) }
    }
}
