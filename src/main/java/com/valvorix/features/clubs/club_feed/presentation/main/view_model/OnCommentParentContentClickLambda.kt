/*
 * Navigates from a popular comment to its parent content, opening the news item or the post with
 * the given id depending on type.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnCommentParentContentClickLambda(
    private val type: PopularCommentsParentContentType?,
    private val viewModel: ClubFeedMainViewModel,
    private val id: String,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>) {
        // A null type is matched explicitly and does nothing, and unlike the comment-card click no
        // analytics event is sent.
        when (type) {
            PopularCommentsParentContentType.NEWS -> viewModel.navigator.openNews(id)
            PopularCommentsParentContentType.POST -> viewModel.navigator.openPost(id)
            null -> Unit
        }
    }
}
