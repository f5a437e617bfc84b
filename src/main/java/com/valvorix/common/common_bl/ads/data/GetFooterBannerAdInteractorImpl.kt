/*
 * Loads the footer banner model from AdsManager inside resultHandler.catchingResult, then passes
 * the error branch through emptyAdOnError, which drops the throwable and yields null in place of a
 * footer banner.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager

class GetFooterBannerAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager
) : GetFooterBannerAdInteractor {

    override suspend fun execute(): OperationResult<AdsFooterBannerModel?> {
        return resultHandler.catchingResult {
            adsManager.getAdsFooterBannerModel()
        }.mapError { emptyAdOnError(it) }
    }

    /**
     * The throwable is ignored, so the cause of a failed load is not kept.
     */
    private fun emptyAdOnError(throwable: Throwable): AdsFooterBannerModel? {
        return null
    }
}
