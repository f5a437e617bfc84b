package com.valvorix.core.core_ads.presentation.control

import android.view.View

/**
 * Shows or hides the container of a banner.
 */
interface AdsDisplayController {
    fun showBanner(container: View)

    fun hideBanner(container: View)
}
