/*
 * Loads native banner ad data for chat or comments from AdChatCommentSource inside
 * resultHandler.catchingResult, then passes the error branch through emptyAdOnError, which drops
 * the throwable and yields null as the AdsData.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsBannerLoader
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdChatCommentSource

class GetChatOrCommentNativeBannerAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adChatCommentSource: AdChatCommentSource
) : AdsBannerLoader {
    override suspend fun execute(): OperationResult<AdsData?> {
        return resultHandler.catchingResult {
            adChatCommentSource.loadAdChatComment()
        }.mapError { emptyAdOnError(it) }
    }

    /**
     * The throwable is ignored, so the cause of a failed load is not kept.
     */
    private fun emptyAdOnError(throwable: Throwable): AdsData? {
        return null
    }
}
