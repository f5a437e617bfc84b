/*
 * Declares the analytics calls the main feed makes, one per tracked action. The view model calls
 * them, mostly next to the matching navigation call or state change. Every method returns Unit, so
 * tracking cannot change what the screen does.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType

/**
 * Analytics events of the main feed.
 */
interface AnalyticsInteractor {
    fun trackPostClick(postId: String)
    fun trackAllMatchesOpened()
    fun trackMainFeedShown()
    /**
     * The view model passes the current selectedSport.
     */
    fun trackAllScreenOpened(sport: SportModel?)
    fun trackMatchesTeaserScrolled(isScrolled: Boolean)
    fun trackCommentCardClick()
    fun trackBestPostOpened(postId: String)
    fun trackSportSelected(sportId: String)
    fun trackBlogOpened(blogId: String)
    fun trackRegisterClick()
    fun trackLeaveCommentClick()
    fun trackCardsLoaded(id: String, isLast: Boolean)
    fun trackMatchTeaserOpened(matchId: String)
    fun trackBestCommentsWidgetShown()
    fun trackBestPostsShown()
    fun trackAllPostsClick()
    fun trackPopularCommentsFilter(type: PopularCommentsFilterType)
    fun trackSportsSelectorOpened()
    fun trackInactivePollVariant(pollId: String)
    fun trackPollShowAllVariants(pollId: String)
    /**
     * Receives a copied list of the poll's selected option ids, which is empty when none are
     * selected.
     */
    fun trackPollVote(pollId: String, pollOptionsIds: List<String>)
    fun trackPollTransition(pollId: String)
    fun trackReportDialogShown(postId: String)
    fun trackPremiumClick()
    fun trackProgrammaticAdShown(adUnitId: String)
    fun trackProgrammaticAdClick(adUnitId: String)
}
