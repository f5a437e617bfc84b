package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The Dugout video player page, filled in with the device's ad id and the GDPR consent.
 */
interface AdsInteractor {
    suspend fun execute(): OperationResult<String>
}
