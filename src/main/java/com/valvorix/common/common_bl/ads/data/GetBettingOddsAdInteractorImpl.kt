/*
 * Returns the odds widget unit ids from AdsManager inside the result catcher.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager

class GetBettingOddsAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager,
) : GetBettingOddsAdInteractor {
    /**
     * There is no mapError here, so unlike the banner and catfish interactors a failure stays an
     * error.
     */
    override suspend fun execute(): OperationResult<List<String>> =
        resultHandler.catchingResult { adsManager.getOddsWidgetUnitIds() }
}
