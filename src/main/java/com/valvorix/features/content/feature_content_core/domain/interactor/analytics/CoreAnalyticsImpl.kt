/*
 * Maps each match widget action to an AnalyticsEvent through the private track helper. The name
 * constant tells the target (widget, match, broadcast, stats, player), and the action constant
 * tells view, click or open. Every event also carries ANALYTICS_CONSTANTS_WIDGET_MATCH as its
 * third argument and an id string as its value.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLICK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_OPEN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_BROADCAST
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_MATCH
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_PLAYER
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_TO_STAT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEW
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_WIDGET_MATCH
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * Events of the match widget shown inside news and posts; each carries the match id, the player
 * click also the player id.
 */
class CoreAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : CoreAnalytics {

    /**
     * The widget's impression uses WIDGET_MATCH as both the name and the third argument, with VIEW
     * as the action.
     */
    override fun trackMatchWidgetShown(matchId: String) =
        track(ANALYTICS_CONSTANTS_WIDGET_MATCH, ANALYTICS_CONSTANTS_VIEW, matchId)

    /**
     * Shares the TO_MATCH name with trackMatchOpened and differs only by the CLICK action.
     */
    override fun trackMatchClick(matchId: String) =
        track(ANALYTICS_CONSTANTS_TO_MATCH, ANALYTICS_CONSTANTS_CLICK, matchId)

    override fun trackMatchBroadcastClick(matchId: String) =
        track(ANALYTICS_CONSTANTS_TO_BROADCAST, ANALYTICS_CONSTANTS_CLICK, matchId)

    override fun trackMatchStatisticsClick(matchId: String) =
        track(ANALYTICS_CONSTANTS_TO_STAT, ANALYTICS_CONSTANTS_CLICK, matchId)

    /**
     * Uses OPEN instead of CLICK, so a tap and the resulting open can be counted separately.
     */
    override fun trackMatchOpened(matchId: String) =
        track(ANALYTICS_CONSTANTS_TO_MATCH, ANALYTICS_CONSTANTS_OPEN, matchId)

    /**
     * Both ids are packed into the one value field. For example, matchId "m1" and playerId "p7"
     * give "m1_p7". An underscore inside an id makes the split ambiguous.
     */
    override fun onPlayerClick(matchId: String, playerId: String) =
        track(ANALYTICS_CONSTANTS_TO_PLAYER, ANALYTICS_CONSTANTS_CLICK, "${matchId}_$playerId")

    /**
     * Sends one event per call right away. There is no batching or deduplication here.
     */
    private fun track(name: String, action: String, value: String) =
        analytics.trackEvent(AnalyticsEvent(name, action, ANALYTICS_CONSTANTS_WIDGET_MATCH, value))
}
