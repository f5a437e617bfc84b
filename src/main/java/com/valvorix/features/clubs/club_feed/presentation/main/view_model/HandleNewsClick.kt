/*
 * Routes a news tap: a non-empty link is opened as a link, and an empty one falls back to the
 * detail screen for newsId.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

internal fun handleNewsClick(viewModel: ClubFeedMainViewModel, link: String, newsId: String) {
    if (link.isNotEmpty()) {
        viewModel.navigator.openLink(link = link)
    } else {
        viewModel.navigator.openNewsDetail(newsId = newsId)
    }
}
