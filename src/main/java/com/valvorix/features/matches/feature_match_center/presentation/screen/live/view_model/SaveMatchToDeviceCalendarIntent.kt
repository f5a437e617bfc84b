/*
 * Saves a match to the device calendar through the interactor. Only on success does it hand off to
 * onMatchSavedToDeviceCalendarIntent, which updates state and sends analytics.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>.saveMatchToDeviceCalendar(
    model: LiveMatchesViewModel,
    match: DeviceCalendarMatch,
) {
    // Only the id and date are copied from the match into the request data.
    val data = CalendarMatchData(id = match.id, date = match.date)
    val result = model.matchesSavedToDeviceCalendarInteractor.execute(data = data)
    // On failure nothing follows here: no state change, no event and no side effect.
    result.onSuccessSuspend { onMatchSavedToDeviceCalendarIntent(model, data, match) }
}
