package com.valvorix.core.core_ads.presentation.control

import android.widget.FrameLayout

/**
 * Loads a banner ad into a container.
 */
interface AdsLoadingController {
    fun loadBanner(container: FrameLayout, adUnitId: String)
}
