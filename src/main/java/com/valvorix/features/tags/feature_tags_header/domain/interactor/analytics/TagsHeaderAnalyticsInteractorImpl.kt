/*
 * Turns header tap actions into analytics events and passes each one to the tracker at the moment
 * the method is called, with no buffering.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenCalendarAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenChampionAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenCostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenTableAnalyticsEvent

internal class TagsHeaderAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : TagsHeaderAnalyticsInteractor {

    override fun openChampionAnalytics(id: String) {
        analytics.trackEvent(OpenChampionAnalyticsEvent(id = id))
    }

    override fun openTableAnalytics(id: String) {
        analytics.trackEvent(OpenTableAnalyticsEvent(id = id))
    }

    override fun openCalendarAnalytics(id: String) {
        analytics.trackEvent(OpenCalendarAnalyticsEvent(id = id))
    }

    /**
     * OpenCostAnalyticsEvent is passed as an object with no id, unlike the three other events.
     */
    override fun openCostAnalytics() {
        analytics.trackEvent(OpenCostAnalyticsEvent)
    }
}
