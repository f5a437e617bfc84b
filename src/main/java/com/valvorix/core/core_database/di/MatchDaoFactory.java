/*
 * Produces the favourite-match DAO by asking the module for it with the given AppDatabase. If the
 * module returns null, the call fails with NullPointerException instead of returning null.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchDaoFactory implements Factory<FavoriteMatchDao> {

    public static FavoriteMatchDao create(DatabaseModule module, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.provideFavoriteMatchesDao(appDatabase));
    }
}
