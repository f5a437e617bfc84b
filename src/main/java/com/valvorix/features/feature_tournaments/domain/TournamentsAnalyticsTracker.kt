/*
 * Reports screen views and premium, group and tournament clicks for the tournaments screens. The
 * sport screen event carries the sport as a string.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupType

interface TournamentsAnalyticsTracker {
    fun trackScreenShown()

    fun trackSportScreenShown(sport: String)

    fun trackPremiumClick()

    fun trackGroupClick(type: TournamentGroupType)

    fun trackTournamentClick(id: String)
}
