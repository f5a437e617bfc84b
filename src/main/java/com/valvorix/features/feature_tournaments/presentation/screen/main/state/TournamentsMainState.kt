/*
 * Top bar state for the main screen. The defaults hide the premium button.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.state

data class TournamentsMainState(
    val premiumButtonVisible: Boolean = false,
    val userId: String = "",
    val premiumIcon: String = "",
)
