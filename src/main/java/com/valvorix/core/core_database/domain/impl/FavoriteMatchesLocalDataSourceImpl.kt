/*
 * Room-backed favorite match store that forwards each call to FavoriteMatchDao, mapping with
 * FavoriteMatchMapper only where a whole FavoriteMatch crosses over; remove and isFavorite pass
 * the match id straight through.
 */
package com.valvorix.core.core_database.domain.impl

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.mapper.FavoriteMatchMapper
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource

internal class FavoriteMatchesLocalDataSourceImpl(
    private val favoriteMatchesDao: FavoriteMatchDao,
    private val favoriteMatchMapper: FavoriteMatchMapper,
) : FavoriteMatchesLocalDataSource {

    /**
     * Goes through toDbModel, so a match without a timestamp is saved with time 0.
     */
    override suspend fun save(matchData: FavoriteMatch) {
        favoriteMatchesDao.addFavorite(favoriteMatchMapper.toDbModel(matchData))
    }

    override suspend fun remove(matchId: String) {
        favoriteMatchesDao.removeFavorite(matchId)
    }

    override suspend fun isFavorite(entityId: String): Boolean = favoriteMatchesDao.isFavorite(entityId)

    override suspend fun getAll(): List<FavoriteMatch> =
        favoriteMatchesDao.getAllFavorites().map(favoriteMatchMapper::toDomain)
}
