/*
 * Fetches the banner model from AdsManager inside the result catcher; AdsApi exposes it as the
 * bannerAdInteractor property.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager

/**
 * Like the header and footer banners, a failed load gives a null banner.
 */
class GetBannerAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager,
) : GetBannerAdInteractor {
    /**
     * This interactor overrides invoke rather than execute, unlike the betting-odds and catfish
     * interactors, and its result may hold null as a success value.
     */
    override suspend fun invoke(): OperationResult<AdBanner?> =
        resultHandler.catchingResult { adsManager.getAdsBannerModel() }
            .mapError { null }
}
