package com.valvorix.core.core_ads.presentation.control

import android.view.View
import com.google.android.gms.ads.LoadAdError

/**
 * Receives the end of a banner load.
 */
interface AdsDelegate {
    fun onBannerLoaded(container: View)

    fun onBannerFailed(container: View, error: LoadAdError)
}
