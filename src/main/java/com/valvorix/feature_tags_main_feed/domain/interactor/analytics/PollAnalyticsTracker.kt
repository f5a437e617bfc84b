/*
 * Declares tracking calls for the tag main feed's ads, polls, reports, matches, tag screen and
 * ranking widgets. Each call returns Unit and takes only ids, so implementations decide what is
 * sent.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Analytics events of the tag main feed.
 */
interface PollAnalyticsTracker {
    fun trackProgrammaticAdClick(adUnitId: String)
    fun trackProgrammaticAdShown(adUnitId: String)
    fun trackReportDialog(postId: String)
    fun trackPollTransition(pollId: String)
    /**
     * The list lets one vote report several option ids.
     */
    fun trackPollVote(pollId: String, pollOptionsIds: List<String>)
    fun trackPollShowAllVariants(pollId: String)
    fun trackPollInactiveVariant(pollId: String)
    fun trackMatchOpen(matchId: String)
    fun trackTagMainScreen(tagId: String, tagCategory: TagCategory)
    fun trackPlayerRankingStatsWidgetOpen(playerId: String)
    fun trackStatsRankingWidgetOpen()
    fun trackRankingStatsWidgetShown()
}
