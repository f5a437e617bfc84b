/*
 * Completes a successful edit: it takes the edited comment from the model's send-comment
 * interactor, applies it to state through the reducer, and then posts EditCommentSuccess.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.reduceEditedComment(
    model: CommentsScreenViewModel
) {
    // editedComment() is called inside the reduce block, so the interactor is read at the moment
    // the reduction runs, and the success effect follows only after that reduction.
    reduce { stateReducerOf(model).applyEdit(state, sendCommentInteractorOf(model).editedComment()) }
    postSideEffect(sideEffect = CommentsScreenSideEffect.EditCommentSuccess)
}
