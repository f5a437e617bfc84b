/*
 * Removes one favorite by match id; a successful result may carry null.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface RemoveFavoriteMatchesInfoInteractor {
    suspend fun execute(matchId: String): OperationResult<Unit?>
}
