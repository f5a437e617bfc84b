/*
 * Loads the comment AA banner block from AdsManager inside resultHandler.catchingResult, then
 * passes the error branch through emptyAdOnError, which drops the throwable and yields null in
 * place of a banner.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager

class GetChatOrCommentAABannerAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager
) : AABannerAdInteractor {

    override suspend fun execute(): OperationResult<AdsBlock?> {
        return resultHandler.catchingResult {
            adsManager.getAdsCommentAABanner()
        }.mapError { emptyAdOnError(it) }
    }

    /**
     * The throwable is ignored, so the cause of a failed load is not kept.
     */
    private fun emptyAdOnError(throwable: Throwable): AdsBlock? {
        return null
    }
}
