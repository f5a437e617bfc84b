/*
 * Updates the poll screen state by applying the given comment tags through
 * pollContentStateReducer. This intent does not load anything itself.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun PollContentViewModel.reloadDataIntent(
    context: SimpleSyntax<ContentScreenState, PollScreenAction>,
    tags: CommentTags
) {
    context.reduce { pollContentStateReducer.applyCommentTags(state, tags) }
}
