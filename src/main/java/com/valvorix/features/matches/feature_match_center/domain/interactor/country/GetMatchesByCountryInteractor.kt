/*
 * Exposes one suspend call that takes a country string and returns a single MatchCenterMatch
 * inside an OperationResult.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.country

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch

/**
 * Loads the matches of one country.
 */
interface GetMatchesByCountryInteractor {
    suspend fun loadMatches(country: String): OperationResult<MatchCenterMatch>
}
