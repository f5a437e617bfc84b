/*
 * Declares plain calls that neither suspend nor return anything, so callers never wait for
 * tracking and get no OperationResult from it.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics

/**
 * Analytics of the match center screens.
 */
interface MatchesAnalyticsInteractor {
    fun trackDateSelected(date: String, isCalendar: Boolean)

    fun trackPremiumClick()

    fun trackAllScreen()

    fun trackCountriesScreen()

    fun trackLiveScreen()

    fun trackPinClick(tournamentId: String)

    fun trackTournamentStatsClick(tournamentId: String)

    fun trackTournamentTableClick(tournamentId: String)
}
