/*
 * Applies reloaded comment tags to the post screen by passing the current state and the tags to
 * the reducer's applyComments inside an Orbit reduce. The result replaces the container state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentTags as CommentsInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun PostViewModel.reloadDataComments(
    commentTags: CommentsInfo,
    intent: SimpleSyntax<ContentScreenState, PostIntent>
) = intent.reduce {
    postStateReducer.applyComments(
        state = state,
        commentTags = commentTags
    )
}
