/*
 * Adapts the search feature's SearchAnalytics interface onto AnalyticsTracker, turning each
 * callback into a screen view or an AnalyticsEvent built from search constants. Nothing is stored
 * between calls.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.example.feature_search_api.interactor.analytics.SearchAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLICK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_INPUT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_NO
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_SEARCH
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_SEARCH_REC
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_YES
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchScreenAnalytics

/**
 * Sends the search screen's events: a typed query (whether it found anything) and a recommended
 * tag opened (its list and name).
 */
class SearchAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : SearchAnalytics {

    /**
     * Sends the SearchScreenAnalytics object, which carries no ids.
     */
    override fun screenShown() = analytics.trackScreen(SearchScreenAnalytics)

    /**
     * The found flag becomes the target and the raw query the value. searchFieldInput("cup",
     * false) gives SEARCH, INPUT, NO and "cup", and an empty query is sent as is.
     */
    override fun searchFieldInput(query: String, resultsFound: Boolean) = analytics.trackEvent(
        AnalyticsEvent(
            name = ANALYTICS_CONSTANTS_SEARCH,
            action = ANALYTICS_CONSTANTS_INPUT,
            target = if (resultsFound) ANALYTICS_CONSTANTS_YES else ANALYTICS_CONSTANTS_NO,
            value = query,
        )
    )

    /**
     * The recommendation list's type becomes the target and the tag name the value; both are
     * passed through unchanged.
     */
    override fun tagOpened(recommendationsType: String, tagName: String) = analytics.trackEvent(
        AnalyticsEvent(
            name = ANALYTICS_CONSTANTS_SEARCH_REC,
            action = ANALYTICS_CONSTANTS_CLICK,
            target = recommendationsType,
            value = tagName,
        )
    )
}
