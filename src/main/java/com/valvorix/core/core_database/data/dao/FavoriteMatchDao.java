/*
 * Suspending data-access contract for stored favourite matches keyed by match id: insert a
 * FavoriteMatchDbModel, delete or check one by id, or read all.
 */
package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FavoriteMatchDao {
    Object isFavorite(String matchId, Continuation<? super Boolean> continuation);

    Object getAllFavorites(Continuation<? super List<FavoriteMatchDbModel>> continuation);

    Object removeFavorite(String matchId, Continuation<? super Unit> continuation);

    Object addFavorite(FavoriteMatchDbModel entity, Continuation<? super Unit> continuation);
}
