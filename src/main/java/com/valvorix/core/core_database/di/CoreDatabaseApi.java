/*
 * Exposes the four database-backed sources other code relies on: device calendar settings,
 * calendar matches, favourite matches and pinned tournaments, matching the component's getters of
 * the same names.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.domain.DeviceCalendarDataSource;
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource;
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource;
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource;

public interface CoreDatabaseApi {
    DeviceCalendarDataSource getDatabaseSettings();

    DeviceCalendarMatchesLocalDataSource getCalendarStore();

    FavoriteMatchesLocalDataSource getMatchStore();

    PinnedTournamentsLocalDataSource getTournamentStore();
}
