package com.valvorix.core.core_ads.domain

import android.app.Activity

/**
 * Loads the app-open ad and keeps it until it is shown.
 */
interface AppOpenAdSource {
    /**
     * Loads an ad of the unit appOpenKey; throws when the unit gives no ad.
     */
    suspend fun loadAppOpenAd(appOpenKey: String)

    /**
     * Shows the kept ad once. onClosed runs when the ad is closed or cannot show, and at once when
     * no ad is kept.
     */
    fun showAppOpenAd(activity: Activity, onClosed: () -> Unit = {})
}
