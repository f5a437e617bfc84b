/*
 * Opens the comments screen for the news item or post that a popular comment belongs to, after
 * tracking the card click.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType

internal suspend fun NewsFeedViewModel.onCommentClick(commentParentContentType: PopularCommentsParentContentType?, commentParentId: String) {
    // A null parent type returns early: no analytics event is tracked and no screen opens.
    commentParentContentType
        ?: return

    feedMetricaAnalyticsInteractor.trackCommentCardClick()
    when (commentParentContentType) {
        PopularCommentsParentContentType.NEWS -> appNavigator.openNewsComments(commentParentId)
        PopularCommentsParentContentType.POST -> appNavigator.openPostComments(commentParentId)
    }
}
