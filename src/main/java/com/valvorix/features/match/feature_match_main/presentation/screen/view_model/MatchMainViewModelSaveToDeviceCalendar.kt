/*
 * Builds calendar data from a device calendar match, saves it through the interactor and hands
 * success to the calendar success handler.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import org.orbitmvi.orbit.syntax.simple.intent

internal fun MatchMainViewModel.onSavedToDeviceCalendar(
    match: DeviceCalendarMatch,
) = intent {
    val data = CalendarMatchData(
        startTime = match.startTime,
        matchId = match.id,
    )
    saveMatchSavedToDeviceCalendarInteractor.execute(data)
        .onSuccessSuspend {
            // this@intent passes this intent's syntax so the handler reduces state within it; a
            // failed result gets no handling here.
            onSavedToDeviceCalendarSuccess(this@intent, data)
        }
}
