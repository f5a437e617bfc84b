/*
 * Applies a fetched page of thread comments: its endCursor is saved through setPageCursor, then
 * the reducer merges the page into the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.CommentsPage
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.loadMoreThreadCommentsIntent(page: CommentsPage) =
	intent {
		setPageCursor(pageCursor = page.pageInfo.endCursor)
		reduce {
			discussionStateReducer.withMoreThreadComments(
				state = state,
				page = page
			)
		}
	}
