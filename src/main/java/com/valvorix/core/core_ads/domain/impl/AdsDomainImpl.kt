package com.valvorix.core.core_ads.domain.impl

import android.app.Activity
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_ads.domain.AdsDomain
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenAdSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The interstitial is the kept app-open ad, shown on the screen numbers that the ads manager
 * lists; isAdPosition is false while ads are off, so no screen shows one then.
 */
internal class AdsDomainImpl(
    private val adsManager: AdsManager,
    private val appOpenAdSource: AppOpenAdSource,
    dispatcherProvider: DispatcherProvider,
) : AdsDomain {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    private var screenNumber = 0

    override fun showInterstitial(activity: Activity, onComplete: () -> Unit) {
        screenNumber++
        if (adsManager.isAdPosition(screenNumber)) {
            appOpenAdSource.showAppOpenAd(activity, onComplete)
            // The shown ad is used up; the next ad screen needs a new one.
            loadMore()
        } else {
            onComplete()
        }
    }

    /**
     * A failed load is logged; the next show then finds no ad and goes straight on.
     */
    override fun loadMore() {
        scope.launch {
            runCatching { appOpenAdSource.loadAppOpenAd(adsManager.getAdsAppOpenUnitId()) }
                .onFailure { AppLogger.logThrowable(it) }
        }
    }
}
