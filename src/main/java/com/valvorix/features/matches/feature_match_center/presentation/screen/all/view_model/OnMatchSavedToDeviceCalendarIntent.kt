/*
 * Reports a match that was saved to the device calendar to the server through the view model's
 * interactor. The success handler runs only when that call succeeds.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.onMatchSavedToDeviceCalendarIntent(
    viewModel: AllMatchesViewModel,
    match: DeviceCalendarMatch,
) {
    // The server request carries only matchId and date from the device match.
    val matchForServer = CalendarMatchData(matchId = match.matchId, date = match.date)
    // A failed result is ignored here. On success, the handler gets both the sent data and the
    // original device match.
    viewModel.saveMatchSavedToDeviceCalendarInteractor.execute(matchForServer).onSuccessSuspend {
        onMatchSavedToDeviceCalendarSuccess(viewModel, matchForServer, match)
    }
}
