/*
 * Submits a comment edit: the reducer merges the interactor's current comment text into state,
 * then CancelCommentEdit is posted to the UI.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.commentEditSubmission(model: NewsViewModel) {
    reduce {
        // The text is fetched inside reduce, so it is read when the state update runs.
        model.stateReducer.submitCommentEdit(
            state = state,
            editedText = model.sendCommentInteractor.getCommentText(),
        )
    }
    postSideEffect(NewsSideEffect.CancelCommentEdit)
}
