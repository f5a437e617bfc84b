/*
 * Effects the main view model posts once through its side-effect flow. MainActivity.sideEffect
 * handles each case by toggling the progress bar, starting an ad or update check, or attaching a
 * debug monitor.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.core.core_ads.models.AdsAppLifecycleEvent

/**
 * One-off effects of the main activity's view model.
 */
sealed interface MainAction {
    data class Loading(val isLoading: Boolean) : MainAction

    data class ShowAppOpenAd(val adsAppLifecycleEvent: AdsAppLifecycleEvent) : MainAction

    data object ShowAdsGdpr : MainAction

    data object ShakeDetected : MainAction

    data object MemoryMonitorEnabled : MainAction

    data object NetworkMonitorEnabled : MainAction

    data class LatestUpdateAttemptVersion(val appVersion: Int) : MainAction
}
