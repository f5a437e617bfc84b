package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsConfigFetchUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onErrorReturnSuspend
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenAdSource

/**
 * Implementation of [AdsConfigFetchUseCase] that loads the App Open ad.
 *
 * Uses a try-fallback-retry strategy:
 * 1. Load the ad with the primary ad key
 * 2. If error, load it with the fallback ad key
 * 3. If error, load it with the retry ad key
 * A remaining error is logged.
 */
class LoadAppOpenAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val appOpenSource: AppOpenAdSource,
    private val adsManager: AdsManager,
) : AdsConfigFetchUseCase {

    override suspend fun execute(): OperationResult<Unit> {
        // Only the primary key lookup is inside this catch block. The fallback and retry keys are
        // read in the recovery lambdas.
        val result = resultHandler.catchingResult {
            val appOpenKey = adsManager.getAdsAppOpenUnitId()
            appOpenSource.loadAppOpenAd(appOpenKey = appOpenKey)
        }.onErrorReturnSuspend {
            appOpenSource.loadAppOpenAd(appOpenKey = adsManager.getAppOpenUnitIdPrimary())
        }.onErrorReturnSuspend {
            appOpenSource.loadAppOpenAd(appOpenKey = adsManager.getAppOpenUnitIdSecondary())
        }.onError { error ->
            AppLogger.logThrowable(error)
        }
        // A failure is still returned after logging, so callers see it.
        return result
    }
}
