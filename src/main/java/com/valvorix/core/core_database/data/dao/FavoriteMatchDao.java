/*
 * Suspending data-access contract for stored favourite matches keyed by match id: insert a
 * FavoriteMatchDbModel, delete or fetch one by id, or read all.
 */
package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel;

import kotlin.coroutines.Continuation;

public interface FavoriteMatchDao {
    Object insertMatch(FavoriteMatchDbModel favoriteMatchDbModel, Continuation continuation);

    Object deleteMatch(String matchId, Continuation continuation);

    Object getAllMatches(Continuation continuation);

    Object getMatch(String matchId, Continuation continuation);
}
