/*
 * Loads a teaser ad only when ads are enabled, using an app id and a unit id read from the ads
 * manager. The read and the load both run inside the result catcher, and a failure is logged
 * before mapError turns it into null.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager

class GetTeaserAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adTeaserSource: AdTeaserSource,
    private val adsManager: AdsManager,
) : GetTeaserAdInteractor {

    override suspend fun execute(): OperationResult<TeaserAd?> {
        // With ads disabled this returns a success holding null before the catcher runs, so no id
        // is read and no load is tried.
        if (!adsManager.isAdsEnabled) return OperationResult.Success(null)
        return resultHandler.catchingResult {
            // Reading the ids inside the catching block means an exception from either getter is
            // caught and logged in the same way as a failed load.
            val teaserKey: String = adsManager.getTeaserAppId()
            val teaserSlot: String = adsManager.getAdsTeaserUnitId()
            adTeaserSource.loadTeaser(teaserKey = teaserKey, teaserSlot = teaserSlot)
        }.mapError { error ->
            AppLogger.logThrowable(error)
            null
        }
    }
}
