/*
 * Asks the AppOpenAdSource it shares with the load interactor to show its ad on the given
 * Activity, inside the result catcher.
 */
package com.valvorix.common.common_bl.ads.data

import android.app.Activity
import com.valvorix.common.common_bl.ads.domain.AdsLifecycleUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AppOpenAdSource

/**
 * Shows the app-open ad that LoadAppOpenAdInteractorImpl loaded; a failure is logged.
 */
class ShowAppOpenAdInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val appOpenSource: AppOpenAdSource,
) : AdsLifecycleUseCase {
    /**
     * onError only adds logging through AppLogger. No mapError follows, unlike in the banner and
     * catfish interactors, so a failure is not turned into a value.
     */
    override suspend fun execute(activity: Activity): OperationResult<Unit> =
        resultHandler.catchingResult { appOpenSource.showAppOpenAd(activity) }
            .onError { error -> AppLogger.logThrowable(error) }
}
