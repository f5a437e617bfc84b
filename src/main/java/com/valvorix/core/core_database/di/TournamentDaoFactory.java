/*
 * Gets the pinned-tournaments DAO from the module for a given AppDatabase.
 * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
 * always receive a non-null DAO.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao;
import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentDaoFactory implements Factory<PinnedMatchCenterTournamentsDao> {

    public static PinnedMatchCenterTournamentsDao create(DatabaseModule module, AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.providePinnedTournamentsDao(database));
    }
}
