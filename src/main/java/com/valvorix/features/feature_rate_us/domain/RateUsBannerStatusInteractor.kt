package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

interface RateUsBannerStatusInteractor {
    suspend fun getBannerState(): OperationResult<Int>

    /**
     * Whether the rate-us banner shows: not in the session in which it was last closed.
     */
    suspend operator fun invoke(): OperationResult<Boolean>
}
