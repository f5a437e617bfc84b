/*
 * Records that a match was saved to the device calendar. The screen state is first marked for that
 * match id, and then an analytics event carrying the calendar data's params is sent.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.matchSavedToDeviceCalendarIntent(
    model: AllMatchesViewModel,
    deviceCalendarMatch: DeviceCalendarMatch,
    calendarMatchData: CalendarMatchData,
) {
    reduce {
        model.stateReducer.calendarSaved(
            state = state,
            matchId = deviceCalendarMatch.matchId,
        )
    }

    // Sending comes after the reduce, so a failure here cannot undo the saved mark; the params are
    // passed on unchanged from the calendar match data.
    model.eventMediator.send(
        AnalyticsEvent2(
            key = "match_saved_to_calendar",
            params = calendarMatchData.analyticsParams,
        )
    )
}
