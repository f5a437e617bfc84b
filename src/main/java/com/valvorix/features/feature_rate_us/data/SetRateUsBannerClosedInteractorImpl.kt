package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

class SetRateUsBannerClosedInteractorImpl(
    private val repository: RateUsRepository,
) : RateUsBannerClosedInteractor {

    /**
     * Saves only after a successful fetch, with the fetched session number as the closed one; a failed
     * fetch is returned as the result.
     */
    override suspend fun execute(): OperationResult<Unit> = repository
        .fetchBannerClosedState()
        .flatMapSuspend {
            repository.saveBannerClosedState(sessionNumber = it)
        }
}
