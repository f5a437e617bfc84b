/*
 * Opens the news item or post that a popular comment belongs to, chosen by the parent type. Unlike
 * the comment click, it records no analytics.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentParentContentClickAction(
    private val type: PopularCommentsParentContentType?,
    private val model: MainFeedSportsViewModel,
    private val id: String,
) {

    suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.invoke() {
        // Returning early on null also lets the when below treat type as non-null and cover just
        // NEWS and POST.
        type ?: return
        with(model.navigation) {
            when (type) {
                PopularCommentsParentContentType.NEWS -> openNews(id)
                PopularCommentsParentContentType.POST -> openPost(id)
            }
        }
    }
}
