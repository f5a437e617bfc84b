/*
 * Routes a news tap to navigation, opening the link if present or else the in-app news screen for
 * the id.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OpenNewsHandler(
    private val link: String,
    private val viewModel: MainFeedSportsViewModel,
    private val newsId: String,
) {
    suspend fun invoke(context: SimpleSyntax<MainFeedScreenState, FeedEffect>) {
        // A non-empty link wins over the id; the id is used only when the link is empty.
        if (link.isNotEmpty()) {
            viewModel.navigation.openLink(link)
        } else {
            viewModel.navigation.openNews(newsId)
        }
    }
}
