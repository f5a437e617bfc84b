package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

interface RateUsRepository {
    /** The session number at which the banner was last closed. */
    suspend fun loadBannerStatus(): OperationResult<Int>

    /** The value to store when the banner is closed now: the current session number. */
    suspend fun fetchBannerClosedState(): OperationResult<Int>

    suspend fun saveBannerClosedState(sessionNumber: Int): OperationResult<Unit>
}
