/*
 * Applies a freshly sorted comments page: it stores the page cursor on the view model, then
 * reduces the page and the sort type into the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SortCommentsHandler(
    private val viewModel: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionState, DiscussionAction>,
    private val sort: SortType
) {

    suspend operator fun invoke(commentsPage: CommentsPage) {

        // The cursor is set on the view model first, outside reduce, since reduce only replaces
        // the state.
        viewModel.setPageCursor(commentsPage.pageInfo.cursor)
        // sort comes from the constructor, so the state records the requested sort rather than one
        // read from the page.
        intent.reduce { viewModel.discussionStateReducer.onCommentsSorted(state, commentsPage, sort) }
    }
}
