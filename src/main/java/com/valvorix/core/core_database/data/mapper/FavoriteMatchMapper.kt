/*
 * Converts favorite matches between the domain FavoriteMatch and its Room row.
 */
package com.valvorix.core.core_database.data.mapper

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel

class FavoriteMatchMapper {

    internal fun toDbModel(match: FavoriteMatch): FavoriteMatchDbModel =
        FavoriteMatchDbModel(matchId = match.matchId, timeMs = match.matchTimestampMs ?: 0L)

    internal fun toDomain(model: FavoriteMatchDbModel): FavoriteMatch =
        FavoriteMatch(matchId = model.matchId, matchTimestampMs = model.timeMs)
}
