/*
 * Suspending local store for matches saved to the device calendar: save one CalendarMatchData,
 * delete one by id, or read the whole calendar.
 */
package com.valvorix.core.core_database.domain;

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData;

import kotlin.coroutines.Continuation;

public interface DeviceCalendarMatchesLocalDataSource {
   Object deleteCalendarMatch(String id, Continuation continuation);

   Object getCalendar(Continuation continuation);

   Object saveCalendarMatch(CalendarMatchData subscription, Continuation continuation);
}
