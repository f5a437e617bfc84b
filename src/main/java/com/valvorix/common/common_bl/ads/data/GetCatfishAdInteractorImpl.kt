/*
 * Fetches the catfish ad model from AdsManager inside the result catcher; AdsApi exposes it as
 * getCatfishAdInteractor().
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.CatfishAd
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager

/**
 * A failed load gives no catfish ad rather than an error.
 */
class GetCatfishAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager,
) : GetCatfishAdInteractor {
    /**
     * AdsModule builds a new instance for each component call, so nothing here holds an ad between
     * calls.
     */
    override suspend fun execute(): OperationResult<CatfishAd?> =
        resultHandler.catchingResult { adsManager.getAdsCatfishModel() }
            .mapError { null }
}
