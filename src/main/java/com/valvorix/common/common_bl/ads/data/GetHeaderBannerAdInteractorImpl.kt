/*
 * Asks the ads manager for the header banner model inside the result catcher, so a thrown
 * exception becomes a result rather than escaping execute; the failure branch then goes through
 * mapError.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager

class GetHeaderBannerAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager,
) : GetHeaderBannerAdInteractor {
    override suspend fun execute(): OperationResult<AdsHeaderBannerModel?> {
        return resultHandler.catchingResult {
            adsManager.getAdsHeaderBannerModel()
        }
            .mapError {
                // The mapError lambda ignores the caught error and yields null, and unlike the
                // teaser interactor nothing is logged here.
                null
            }
    }
}
