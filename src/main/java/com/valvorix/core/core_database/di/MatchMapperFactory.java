/*
 * Static bridge that gets the FavoriteMatchMapper from DatabaseModule; a null result throws
 * instead of entering the graph.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.mapper.FavoriteMatchMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMapperFactory implements Factory<FavoriteMatchMapper> {

    public static FavoriteMatchMapper create(DatabaseModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFavoriteMatchMapper());
    }
}
