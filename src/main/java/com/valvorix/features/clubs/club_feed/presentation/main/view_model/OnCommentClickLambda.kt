/*
 * Opens the comments screen for a popular-comment card's parent content, choosing news comments or
 * post comments by type, and records a comment-card click before navigating.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnCommentClickLambda(
    private val type: PopularCommentsParentContentType?,
    private val viewModel: ClubFeedMainViewModel,
    private val contentId: String,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>) {
        // A null type ends the call here, so neither analytics nor navigation happens.
        type ?: return
        viewModel.analyticsTracker.trackCommentCardClick()
        // After the null check, type is smart-cast to non-null, so only NEWS and POST need
        // branches.
        when (type) {
            PopularCommentsParentContentType.NEWS -> viewModel.navigator.openNewsComments(contentId)
            PopularCommentsParentContentType.POST -> viewModel.navigator.openPostComments(contentId)
        }
    }
}
