/*
 * Stores a newly built calendar in the all-matches state by passing it through the model's
 * stateReducer, inside the caller's Orbit intent.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CalendarReducer(private val intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>, private val model: AllMatchesViewModel) {
    /**
     * The nested list goes to withCalendar unchanged; an empty list is not filtered out here.
     */
    suspend fun reduceCalendar(calendarList: List<List<DateModel>>) {
        intent.reduce {
            model.stateReducer.withCalendar(state, calendarList)
        }
    }
}
