/*
 * Reports a failed deletion of another user's comment by posting the DeleteCommentFailed side
 * effect. It leaves the screen state unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Posts the delete-comment-failed side effect for the other-user delete flow. */
internal suspend fun SimpleSyntax<ContentScreenState, PostIntent>.onDeleteOtherUsersCommentError() {
    postSideEffect(PostIntent.DeleteCommentFailed)
}
