/*
 * Suspending local store of favorite matches: save one match, remove or check one by its match id,
 * or list them all.
 */
package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch

interface FavoriteMatchesLocalDataSource {

    suspend fun save(matchData: FavoriteMatch)

    suspend fun remove(matchId: String)

    suspend fun isFavorite(entityId: String): Boolean

    suspend fun getAll(): List<FavoriteMatch>
}
