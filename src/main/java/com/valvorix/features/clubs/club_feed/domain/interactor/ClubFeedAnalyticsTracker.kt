/*
 * Declares the club feed's analytics events, one method each, covering ads, polls, popular
 * comments, the matches teaser, tabs and the main screen. ClubFeedAnalyticsInteractor implements
 * it, and ClubFeedModuleApi hands it out under this interface type.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

/**
 * Analytics of the club feed screens; ClubFeedAnalyticsInteractor sends them to AnalyticsTracker.
 */
interface ClubFeedAnalyticsTracker {
    fun trackProgrammaticAdClick(adUnitId: String)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun trackPremiumClick()

    fun trackReportDialog(postId: String)

    fun trackPollTransition(pollId: String)

    fun trackPollVote(pollId: String, pollOptionsIds: List<String>)

    fun trackPollShowAllVariants(pollId: String)

    fun trackInactivePollVariant(pollId: String)

    fun trackPopularCommentsFilter(type: PopularCommentsFilterType)

    fun trackBestCommentsWidgetLoad()

    fun trackBestCommentsCardsLoad(id: String, hasMore: Boolean)

    fun trackLeaveCommentClick()

    fun trackRegisterClick()

    fun trackGoToBlog(blogId: String)

    fun trackCommentCardClick()

    fun trackScrollMatchesTeaser(undo: Boolean)

    fun trackOpenMatchFromTeaser(matchId: String)

    fun trackClubMainScreen()

    /**
     * Both tab events take the same ClubFeedTabs type, so callers pick the event by method, not by
     * argument.
     */
    fun trackTabOpen(tab: ClubFeedTabs)

    fun trackTabClick(tab: ClubFeedTabs)
}
