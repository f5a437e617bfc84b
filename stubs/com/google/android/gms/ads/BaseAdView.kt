// Stand-in for the Google Mobile Ads SDK (play-services-ads): the view that holds one banner. No
// ad server answers here, so every load ends in onAdFailedToLoad with a "no fill" error.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

abstract class BaseAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSizes: List<AdSize> = emptyList()
    private var destroyed = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes = sizes.toList()
    }

    /** Reports "no fill" to the listener on the main thread, as a real load without an ad would. */
    protected fun loadNothing() {
        mainHandler.post {
            if (!destroyed) {
                adListener?.onAdFailedToLoad(
                    LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill: this build has no ad server", DOMAIN),
                )
            }
        }
    }

    fun destroy() {
        destroyed = true
        mainHandler.removeCallbacksAndMessages(null)
    }

    private companion object {
        const val DOMAIN = "com.google.android.gms.ads"
    }
}
