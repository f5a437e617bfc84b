/*
 * Stores one FavoriteMatch; it pairs with the get and remove favorite interactors.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch

interface SaveFavoriteMatchesInfoInteractor {
    suspend fun execute(matchData: FavoriteMatch): OperationResult<Unit?>
}
