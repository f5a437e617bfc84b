/*
 * Static bridge that asks DatabaseModule for the device calendar match store, built from the given
 * DAO and mapper, so both must exist first; a null store from the module throws instead of
 * reaching its callers.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.mapper.CalendarMatchMapper;
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarStoreFactory implements Factory<DeviceCalendarMatchesLocalDataSource> {

    public static DeviceCalendarMatchesLocalDataSource create(DatabaseModule module, CalendarMatchDao dao, CalendarMatchMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideDeviceCalendarMatchesLocalDataSource(dao, mapper));
    }
}
