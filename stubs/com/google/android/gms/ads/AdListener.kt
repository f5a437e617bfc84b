// Stand-in for the Google Mobile Ads SDK (play-services-ads): callbacks of one ad view's loads.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdClicked() {}
}
