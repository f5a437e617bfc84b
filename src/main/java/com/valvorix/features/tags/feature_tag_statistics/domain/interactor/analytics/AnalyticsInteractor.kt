/*
 * Sends one screen event per call to the analytics tracker, carrying the tag id; the method called
 * decides which event model is sent.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentStatisticsScreenAnalytics

/**
 * Screen analytics of the statistics tabs: the person tab logs its screen, the tournament tab
 * tracks its own.
 */
interface AnalyticsInteractor {
    fun logScreenShown(tagId: String)

    fun trackScreenShown(tagId: String)
}

/**
 * Holds only the tracker; the statistics component builds a new one on every provider get.
 */
internal class AnalyticsInteractorImpl(
    private val analyticsTracker: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun logScreenShown(tagId: String) {
        analyticsTracker.trackScreen(TagPersonStatisticsScreenAnalytics(tagId))
    }

    override fun trackScreenShown(tagId: String) {
        analyticsTracker.trackScreen(TagTournamentStatisticsScreenAnalytics(tagId))
    }
}
