/*
 * Lists the matches recorded as saved to the device calendar;
 * SaveMatchSavedToDeviceCalendarInteractor adds them.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData

interface GetMatchesSavedToDeviceCalendarInteractor {
    suspend fun execute(): OperationResult<List<CalendarMatchData>>
}
