package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The GDPR consent the consent form stored on the device.
 */
interface AdsRepository {
    suspend fun getGdprConsent(): OperationResult<String>
    suspend fun getGdprApplies(): OperationResult<Int>
}
