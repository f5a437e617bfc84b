package com.valvorix.core.core_ads.presentation.control

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_utils.logger.AppLogger

/**
 * Loads banner ads into containers, such as the catfish banner at the bottom of the main screen.
 * A container is shown when its banner fills and hidden when the load ends without an ad.
 */
class AdsController : AdsLoadingController, AdsDisplayController, AdsDelegate, AdsContainer {

    private val banners = mutableListOf<AdManagerAdView>()

    /**
     * Any banner already in the container is replaced. The container stays as it is until the
     * load ends.
     */
    override fun loadBanner(container: FrameLayout, adUnitId: String) {
        banners.filter { it.parent === container }.forEach { old ->
            old.destroy()
            banners.remove(old)
        }
        container.removeAllViews()
        val banner = AdManagerAdView(container.context)
        banner.setAdSizes(AdSize.BANNER)
        banner.adUnitId = adUnitId
        // Set before loadAd, so no load result is missed.
        banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onBannerLoaded(container)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onBannerFailed(container, error)
            }
        }
        container.addView(
            banner,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        banners += banner
        banner.loadAd(AdManagerAdRequest.Builder().build())
    }

    override fun onBannerLoaded(container: View) {
        showBanner(container)
    }

    override fun onBannerFailed(container: View, error: LoadAdError) {
        AppLogger.logMessage("Ads banner not loaded: $error")
        hideBanner(container)
    }

    override fun showBanner(container: View) {
        container.visibility = View.VISIBLE
    }

    override fun hideBanner(container: View) {
        container.visibility = View.GONE
    }

    override fun releaseBanners() {
        banners.forEach { banner ->
            banner.destroy()
            (banner.parent as? ViewGroup)?.removeView(banner)
        }
        banners.clear()
    }
}
