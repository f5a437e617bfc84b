package com.valvorix.common.common_main.presentation.screen

import android.app.Activity
import com.valvorix.core.core_ads.domain.AdsDomain

/**
 * Runs an action after the interstitial ad, if one is due, has been shown and closed; otherwise
 * runs it at once.
 */
class InterstitialAdManager(
    private val interstitialSource: AdsDomain,
) {
    fun showAd(activity: Activity, onComplete: () -> Unit) {
        interstitialSource.showInterstitial(activity, onComplete)
    }
}
