/*
 * Runs after a match is saved to the device calendar. It marks the match as saved in the screen
 * state, then sends an analytics event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>.onMatchSavedToDeviceCalendarIntent(
    model: LiveMatchesViewModel,
    data: CalendarMatchData,
    match: DeviceCalendarMatch,
) {
    // The reducer is keyed by match.id while the event below uses data.id.
    // saveMatchToDeviceCalendar builds data from match.id, so both ids agree on that path.
    reduce { model.stateReducer.savedToCalendar(state = state, matchId = match.id) }
    // The payload is only the match id; the date in data is not sent.
    model.eventMediator.send(event = AnalyticsEvent("match_saved_to_calendar", data.id))
}
