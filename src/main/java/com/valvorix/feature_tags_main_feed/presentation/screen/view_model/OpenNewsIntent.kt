/*
 * Opens a news item through its link when one is set, else by newsId.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

internal fun MainFeedViewModel.openNews(link: String, newsId: String) {
    if (link.isNotEmpty()) {
        navigator.openLink(link)
    } else {
        navigator.openNews(newsId = newsId)
    }
}
