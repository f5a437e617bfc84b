/*
 * Handles a sent comment by tracking it, reducing it into state, posting Back and notifying the
 * comment count listeners. After a short wait it scrolls to the comment when the list holds it.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ContentScreenState, PollScreenAction>.sendCommentSuccess(
    viewModel: PollContentViewModel,
    comment: Comment,
) {
    viewModel.commentsAnalyticsInteractor.trackSendComment(comment.id)

    reduce {
        viewModel.pollContentStateReducer.applyCommentSent(
            state = state,
            comment = comment
        )
    }
    postSideEffect(PollScreenAction.Back)
    viewModel.commentCountNotificationInteractor.notify(
        contentId = viewModel.pollId,
        contentType = ContentType.POLL,
        modelId = viewModel.generatedIdForModel,
        comment = comment
    )
    // State is read only after the 250 ms wait, so the index comes from whatever the list holds by
    // then.
    delay(250L)
    val commentPosition = state.data.indexOfFirst { it.id == comment.id }
    // -1 means the comment is not in state.data, so no scroll is posted; if it sits at index 3,
    // ScrollToPosition(3) is posted.
    if (commentPosition != -1) {
        postSideEffect(
            PollScreenAction.ScrollToPosition(
                position = commentPosition,
            ),
        )
    }
}
