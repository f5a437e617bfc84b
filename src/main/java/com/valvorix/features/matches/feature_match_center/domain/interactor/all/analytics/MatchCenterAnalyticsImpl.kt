/*
 * Turns match center user actions into calls on the injected AnalyticsTracker, and keeps no state
 * between calls. Date picks go through trackEvent with a DateSelectionAnalytics model. Tab views
 * go through trackScreen with a MatchCenterScreenAnalytics label. Clicks go through logEvent with
 * fixed event, screen and object type strings.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterScreenAnalytics
import com.valvorix.features.matches.feature_match_center.domain.models.analytics.DateSelectionAnalytics

internal class MatchCenterAnalyticsImpl(
    private val analytics: AnalyticsTracker
): MatchesAnalyticsInteractor {

    /**
     * The date string is passed on unchanged, and isCalendar only picks the source label: true
     * gives "calendar_date" and false gives "button_date".
     */
    override fun trackDateSelected(date: String, isCalendar: Boolean) {
        analytics.trackEvent(
            DateSelectionAnalytics(
                date = date,
                dateSource =
                    if(isCalendar) "calendar_date"
                    else "button_date"
            )
        )
    }

    /**
     * Unlike the tournament clicks, this click sends no objectParams, so the event name alone
     * identifies it.
     */
    override fun trackPremiumClick() {
        analytics.logEvent(
            event = "promo_header",
            screen = "match_center",
            objectType = "click_premium"
        )
    }

    /**
     * The three screen methods differ only in the label they put in dateSelection: "all",
     * "countries" or "live".
     */
    override fun trackAllScreen() {
        analytics.trackScreen(MatchCenterScreenAnalytics(dateSelection = "all"))
    }

    override fun trackCountriesScreen() {
        analytics.trackScreen(MatchCenterScreenAnalytics(dateSelection = "countries"))
    }

    override fun trackLiveScreen() {
        analytics.trackScreen(MatchCenterScreenAnalytics(dateSelection = "live"))
    }

    override fun trackPinClick(tournamentId: String) {
        // Tournament clicks share one screen and carry the tournament id in objectParams, so only
        // event tells them apart.
        analytics.logEvent(
            event = "pin",
            screen = "match_centre_tournament",
            objectType = "click",
            objectParams = tournamentId
        )
    }

    override fun trackTournamentStatsClick(tournamentId: String) {
        analytics.logEvent(
            event = "to_tournament_stats",
            screen = "match_centre_tournament",
            objectType = "click",
            objectParams = tournamentId
        )
    }

    /**
     * Each tournament click must pass the tournamentId, because objectParams is the only place the
     * tournament appears in these events.
     */
    override fun trackTournamentTableClick(tournamentId: String) {
        analytics.logEvent(
            event = "to_tournament_table",
            screen = "match_centre_tournament",
            objectType = "click",
            objectParams = tournamentId
        )
    }
}
