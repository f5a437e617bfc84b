/*
 * Turns tournaments-screen actions into AnalyticsTracker calls, each tagged with the screen name
 * "tournaments". Screen views go through logScreen with the event "screen_view", and the sport
 * variant adds the sport as the category. Clicks go through logEvent, with the group type's enum
 * name or the tournament id as extra fields.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker

class TournamentsAnalyticsTrackerImpl(private val analytics: AnalyticsTracker) : TournamentsAnalyticsTracker {

    override fun trackScreenShown() {
        analytics.logScreen(event = "screen_view", screenName = SCREEN)
    }

    override fun trackSportScreenShown(sport: String) {
        analytics.logScreen(event = "screen_view", screenName = SCREEN, category = sport)
    }

    override fun trackPremiumClick() {
        analytics.logEvent(event = "premium_click", screen = SCREEN)
    }

    override fun trackGroupClick(type: TournamentGroupType) {
        // type.name is the enum constant's name, so renaming a constant changes the value
        // reported.
        analytics.logEvent(event = "group_click", screen = SCREEN, objectType = type.name)
    }

    override fun trackTournamentClick(id: String) {
        analytics.logEvent(event = "tournament_click", screen = SCREEN, objectType = "tournament", objectParams = id)
    }

    private companion object {
        const val SCREEN = "tournaments"
    }
}
