/*
 * Opens news through its link when that is non-empty, otherwise through the news id.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

internal fun NewsFeedViewModel.openNews(link: String, newsId: String) {
    if (link.isNotEmpty()) appNavigator.openLink(link) else appNavigator.openNews(
        newsId
    )
}
