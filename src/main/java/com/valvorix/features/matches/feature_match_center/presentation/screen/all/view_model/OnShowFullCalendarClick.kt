/*
 * Asks the UI to open the full calendar with the current selected date and the dates of the
 * favorite matches.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.onShowFullCalendarClick() {
    // The state is only read here. The favorite dates keep list order and duplicates.
    postSideEffect(
        AllScreenAction.ShowFullCalendar(
            selectedDate = state.selectedDate.time,
            favoriteMatchesDates = state.favoriteMatches.map { match ->
                match.date
            },
        )
    )
}
