/*
 * Suspending data-access contract for stored calendar match records: look one up by id, read them
 * all, or insert a CalendarMatchDbModel.
 */
package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalendarMatchDao {
   Object isCalendarMatch(String matchId, Continuation<? super Boolean> continuation);

   Object getAllCalendarMatches(Continuation<? super List<CalendarMatchDbModel>> continuation);

   Object insertCalendarMatch(CalendarMatchDbModel entity, Continuation<? super Unit> continuation);
}
