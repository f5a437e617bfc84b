/*
 * Handles a tap on a popular comment. It records the click through the view model's analytics,
 * then opens the comment list of the comment's parent (a news item or a post) for contentId.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentClickAction(
    private val type: PopularCommentsParentContentType?,
    private val model: MainFeedSportsViewModel,
    private val contentId: String,
) {

    suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.invoke() {
        // A null parent type drops the click before anything is tracked, so analytics count only
        // clicks that navigate.
        type ?: return
        with(model) {
            analyticsInteractor.trackPopularCommentClick()
            when (type) {
                PopularCommentsParentContentType.NEWS -> {
                    navigation.openNewsComments(contentId)
                }

                PopularCommentsParentContentType.POST -> {
                    navigation.openPostComments(contentId)
                }
            }
        }
    }
}
