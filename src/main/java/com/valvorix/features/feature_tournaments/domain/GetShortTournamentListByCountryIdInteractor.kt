/*
 * Suspend lookup of one country's short tournament list by country id, wrapped in an
 * OperationResult.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.Tournament

interface GetShortTournamentListByCountryIdInteractor {
    suspend fun execute(countryId: String): OperationResult<List<Tournament>>
}
