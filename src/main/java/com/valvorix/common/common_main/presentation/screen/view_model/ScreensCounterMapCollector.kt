/*
 * Turns each screen count into a yes-or-no ad decision from the ads manager and passes that
 * decision on to the wrapped boolean collector.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsManager
import kotlinx.coroutines.flow.FlowCollector

internal class ScreensCounterMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val adsManager: AdsManager
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        collector.emit(adsManager.shouldShowAd(value))
    }

}
