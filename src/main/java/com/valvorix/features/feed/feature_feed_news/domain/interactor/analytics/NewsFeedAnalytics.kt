/*
 * Analytics hooks for the news feed screen; the component builds the implementation with
 * provideNewsFeedAnalytics over the app's AnalyticsTracker, and the view model calls these on user
 * actions and ad callbacks.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType

/**
 * Analytics events of the news feed.
 */
interface NewsFeedAnalytics {
    fun trackProgrammaticAdClick(adUnitId: String)
    fun trackProgrammaticAdShown(adUnitId: String)
    fun trackPromoPremiumClick()
    /**
     * Any argument may be null: the view model passes the tag id and category from its arguments,
     * which are null when those keys are absent.
     */
    fun trackNewsScreen(sport: SportModel?, tagId: String?, category: TagCategory?)
    fun trackOpenSportsSelector()
    fun trackPopularCommentsFilter(type: PopularCommentsFilterType)
    fun trackGoToAllPosts()
    fun trackBestPostsShown()
    fun trackBestCommentsWidgetLoad()
    fun trackDisplayCards(id: String, isLast: Boolean)
    fun trackLeaveCommentClick()
    fun trackRegisterClick()
    fun trackGoToBlog(blogId: String)
    fun trackSelectSportInSelector(sportId: String)
    fun trackGoToBestPost(postId: String)
    fun trackCommentCardClick()
}
