package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Loads the app-open ad, trying the fallback and then the retry unit when a load fails.
 */
interface AdsConfigFetchUseCase {
    suspend fun execute(): OperationResult<Unit>
}
