/*
 * Static helper that asks MatchMainModule for a DeviceCalendarHandler over a calendar data source.
 * It is called directly at injection, not through a Provider.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler;
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceCalendarFactory implements Factory {
   public static DeviceCalendarHandler provideDeviceCalendar(MatchMainModule instance, DeviceCalendarDataSource databaseRepository) {
      // A null from the module becomes a NullPointerException here.
      return (DeviceCalendarHandler)Preconditions.checkNotNullFromProvides(instance.provideDeviceCalendarRepository(databaseRepository));
   }
}
