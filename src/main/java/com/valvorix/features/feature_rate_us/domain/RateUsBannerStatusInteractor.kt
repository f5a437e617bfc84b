package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

interface RateUsBannerStatusInteractor {
    suspend fun getBannerState(): OperationResult<Int>
}
