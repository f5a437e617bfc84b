package com.valvorix.core.core_ads.domain

import android.app.Activity

/**
 * The full-screen ads of the app: the interstitial shown between screens, and the app-open ad that
 * is kept loaded for the next show.
 */
interface AdsDomain {
    /**
     * Counts one more screen. On a screen number that remote config lists for ads, the loaded ad
     * is shown and onComplete runs once it is closed; otherwise onComplete runs at once.
     */
    fun showInterstitial(activity: Activity, onComplete: () -> Unit)

    /**
     * Loads the next app-open ad in the background, to stand ready for the next show.
     */
    fun loadMore()
}
