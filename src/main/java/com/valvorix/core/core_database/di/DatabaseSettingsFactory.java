/*
 * Static bridge that asks DatabaseModule for the device calendar data source built from a Context;
 * a null result throws rather than reaching the graph.
 */
package com.valvorix.core.core_database.di;

import android.content.Context;

import com.valvorix.core.core_database.domain.DeviceCalendarDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseSettingsFactory implements Factory<DeviceCalendarDataSource> {

    public static DeviceCalendarDataSource create(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDeviceCalendarAccess(context));
    }
}
