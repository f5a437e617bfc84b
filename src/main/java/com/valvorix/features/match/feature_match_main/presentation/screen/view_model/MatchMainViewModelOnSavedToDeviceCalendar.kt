/*
 * Handles a successful save to the device calendar by marking the screen state as saved, then
 * sending an analytics event.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Runs within the caller's intent, so the state update uses the same syntax
internal suspend fun <SE : Any> MatchMainViewModel.onSavedToDeviceCalendarSuccess(
    syntax: SimpleSyntax<MatchMainScreenState, SE>,
    data: CalendarMatchData,
) {
    // State is reduced before the event is sent, so the saved flag is set even if sending
    // suspends.
    syntax.reduce {
        screenStateReducer.withSavedToDeviceCalendarAndRenderedData(
            state = state,
            isSavedToDeviceCalendar = true,
        )
    }
    // Only the start time from the saved data is reported; its match id is not sent.
    eventMediator.send(AnalyticsEvent2("match_saved_to_calendar", data.startTime))
}
