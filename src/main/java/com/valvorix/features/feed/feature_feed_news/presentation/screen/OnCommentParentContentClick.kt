/*
 * Opens the news item or post that a popular comment belongs to, chosen by its parent content
 * type. Unlike onCommentClick, no analytics event is tracked.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType

internal suspend fun NewsFeedViewModel.onCommentParentContentClick(
    contentType: PopularCommentsParentContentType?,
    commentParentContentId: String,
) {
    // A null type returns early, so no screen opens.
    contentType
        ?: return

    when (contentType) {
        PopularCommentsParentContentType.NEWS -> appNavigator.openNews(
            newsId = commentParentContentId,
        )
        PopularCommentsParentContentType.POST -> appNavigator.openPost(
            postId = commentParentContentId,
        )
    }
}
