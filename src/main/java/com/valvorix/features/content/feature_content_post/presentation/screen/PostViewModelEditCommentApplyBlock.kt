/*
 * Saves an edited comment: calls sendCommentInteractor, hands its result to applyCommentEdit
 * inside one reduce, then signals CommentEditSaved.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelEditCommentApplyBlock(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel,
) {
    suspend fun run() {
        intent.reduce { model.postStateReducer.applyCommentEdit(state, model.sendCommentInteractor.getCommentText()) }
        // The screen empties the field unreported on CommentEditSaved, so the draft goes too.
        model.sendCommentInteractor.updateCommentText("")
        // Posted only after the reduce returns, so if the interactor call throws, the exception
        // leaves run before any saved event is sent.
        intent.postSideEffect(PostIntent.CommentEditSaved)
    }
}
