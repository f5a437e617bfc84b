/*
 * Wraps a pinned-tournaments DAO in the local data source via the module. Unlike the
 * favourite-match store, no mapper is passed, and a null provider result is rejected with
 * NullPointerException.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao;
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentStoreFactory implements Factory<PinnedTournamentsLocalDataSource> {

    public static PinnedTournamentsLocalDataSource create(DatabaseModule module, PinnedMatchCenterTournamentsDao dao) {
        return Preconditions.checkNotNullFromProvides(module.providePinnedTournamentsLocalDataSource(dao));
    }
}
