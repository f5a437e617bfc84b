/*
 * Static bridge that gets the calendar match DAO from DatabaseModule using the given AppDatabase,
 * so the database must be built first; a null DAO throws.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionDaoFactory implements Factory<CalendarMatchDao> {

    public static CalendarMatchDao create(DatabaseModule module, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.provideCalendarMatchesDao(appDatabase));
    }
}
