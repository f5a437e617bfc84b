/*
 * Builds the favourite-matches local data source from a DAO and a mapper through the module's
 * provider, and rejects a null result with NullPointerException. Only the static create method is
 * used; the class is abstract and never instantiated here.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.mapper.FavoriteMatchMapper;
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchStoreFactory implements Factory<FavoriteMatchesLocalDataSource> {

    public static FavoriteMatchesLocalDataSource create(DatabaseModule module, FavoriteMatchDao dao, FavoriteMatchMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideFavoriteMatchesLocalDataSource(dao, mapper));
    }
}
