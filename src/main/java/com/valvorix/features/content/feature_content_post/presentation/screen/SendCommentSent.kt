/*
 * Handles a sent comment. It tracks the comment in analytics, adds it to the screen state, posts
 * CommentSent and notifies the count notificator for this post. After a short pause it posts a
 * scroll to the comment's position.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun PostViewModel.sendCommentSent(
    comment: Comment,
    intent: SimpleSyntax<ContentScreenState, PostIntent>
) {
    commentsAnalytics.trackSendComment(commentId = comment.id)

    intent.reduce {
        postStateReducer.addComment(
            newComment = comment,
            state = state
        )
    }
    intent.postSideEffect(PostIntent.CommentSent)
    commentCountNotificator.commentAdded(
        objectId = currentPostId,
        parentType = ContentType.POST,
        selfNotificationsFilter = postLink,
        comment = comment
    )
    // The index lookup below reads intent.state after this 250 ms pause, not the state reduced
    // above.
    delay(timeMillis = 250L)
    // indexOfFirst yields -1 when no FeedItem in data has the comment's id, and takeIf drops that
    // case so no scroll is posted. A match at position 3 posts ScrollToComment(3).
    intent.state.data.indexOfFirst {
        (it as? FeedItem)?.id == comment.id
    }.takeIf { it != -1 }?.let { commentLoadingIndex ->
        intent.postSideEffect(PostIntent.ScrollToComment(commentLoadingIndex = commentLoadingIndex))
    }
}
