/*
 * Maps each career analytics call to one AnalyticsTracker call: screen shown goes through
 * logScreen, and the other four go through logEvent with a fixed event name and the given id as
 * objectParams.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * Writes the career tab's events to the shared AnalyticsTracker, all under the career screen.
 */
class CareerAnalyticsInteractorImpl(
    private val analyticsTracker: AnalyticsTracker,
) : CareerAnalyticsInteractor {

    /**
     * Here the screen constant is passed as the event and the tag id as the screen name, the
     * reverse of the logEvent calls below.
     */
    override fun trackScreenShown(tagId: String) =
        analyticsTracker.logScreen(event = SCREEN, screenName = tagId)

    override fun trackAdShown(adUnitId: String) =
        analyticsTracker.logEvent(event = "programmatic_ad_shown", screen = SCREEN, objectParams = adUnitId)

    override fun trackAdClick(adUnitId: String) =
        analyticsTracker.logEvent(event = "programmatic_ad_click", screen = SCREEN, objectParams = adUnitId)

    override fun trackPlayersInjuryWidgetShown(playerId: String) =
        analyticsTracker.logEvent(event = "injuries_widget_shown", screen = SCREEN, objectParams = playerId)

    override fun trackTransferHistoryItemClick(teamId: String) =
        analyticsTracker.logEvent(event = "transfer_history_click", screen = SCREEN, objectParams = teamId)

    private companion object {
        // Shared screen value for every event logged by this class.
        const val SCREEN = "tag_career"
    }
}
