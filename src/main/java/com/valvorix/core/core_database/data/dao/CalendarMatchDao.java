/*
 * Suspending data-access contract for stored calendar match records: look one up by id, read them
 * all, or insert a CalendarMatchDbModel.
 */
package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel;

import kotlin.coroutines.Continuation;

public interface CalendarMatchDao {
   Object getSubscription(String id, Continuation continuation);

   Object getSubscriptions(Continuation continuation);

   Object insertSubscription(CalendarMatchDbModel subscription, Continuation continuation);
}
