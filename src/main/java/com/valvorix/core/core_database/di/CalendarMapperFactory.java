/*
 * Static bridge that gets the CalendarMatchMapper from DatabaseModule; a null result throws
 * instead of entering the graph.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.mapper.CalendarMatchMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarMapperFactory implements Factory<CalendarMatchMapper> {

    public static CalendarMatchMapper create(DatabaseModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCalendarMatchMapper());
    }
}
