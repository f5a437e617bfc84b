/*
 * Decides whether the rate-us banner shows by comparing the session number from loadBannerStatus
 * with the one from fetchBannerClosedState. The banner shows whenever the two differ, so closing
 * it hides it only for that session. A failed load is returned without fetching.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

class RateUsBannerStatusInteractorImpl(
    private val repository: RateUsRepository,
) : RateUsBannerStatusInteractor {

    /**
     * Returns the stored number unchanged, not the show or hide decision that invoke makes.
     */
    override suspend fun getBannerState(): OperationResult<Int> {
        return repository.loadBannerStatus()
    }

    // A banner never closed has session number 0, which no session has, so it shows.
    override suspend fun invoke(): OperationResult<Boolean> = repository
        .loadBannerStatus()
        .flatMapSuspend { closedSession ->
            repository.fetchBannerClosedState().map { currentSession -> currentSession != closedSession }
        }
}
