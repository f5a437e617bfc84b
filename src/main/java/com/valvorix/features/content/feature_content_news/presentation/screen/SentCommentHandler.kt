/*
 * Handles a comment that has just been sent. It tracks the send for analytics, adds the comment to
 * the screen state, cancels comment editing, and reports the addition with this news id and the
 * view model's randomId as the feed id. After a pause it scrolls to the comment if the comment is
 * in the list. The state is reduced before the lookup, so the index search sees the added comment.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SentCommentHandler(
    private val viewModel: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
) {
    suspend operator fun invoke(comment: Comment) {
        viewModel.commentsAnalyticsInteractor.trackSendComment(comment.id)
        intent.reduce { applySentComment(viewModel, comment, this) }
        intent.postSideEffect(NewsSideEffect.CancelCommentEdit)
        viewModel.commentsCountNotificationInteractor.notifyCommentAdded(
            contentId = viewModel.newsId,
            contentType = ContentType.NEWS,
            feedId = viewModel.randomId,
            comment,
        )
        // Waits 250 ms before reading the state, so the scroll is posted at least that long after
        // the state update.
        delay(250)
        // Scroll to the sent comment if it is present in the list
        val postPosition = intent.state.data.indexOfFirst { data -> data.itemId == comment.id }
        if (postPosition != -1) {
            intent.postSideEffect(NewsSideEffect.ScrollToPosition(postPosition))
        }
    }

    private fun applySentComment(
        viewModel: NewsViewModel,
        comment: Comment,
        state: SimpleContext<ContentScreenState>,
    ): ContentScreenState {
        return viewModel.stateReducer.addComment(comment, state.state)
    }
}
