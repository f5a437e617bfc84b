// Stand-in for the Google Mobile Ads SDK (play-services-ads): loads native ads of custom formats.
// No ad server answers here, so every load ends in onAdFailedToLoad with a "no fill" error.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdLoader private constructor(private val adListener: AdListener?) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadAd(request: AdManagerAdRequest) {
        mainHandler.post {
            adListener?.onAdFailedToLoad(
                LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill: this build has no ad server", "com.google.android.gms.ads"),
            )
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        fun forCustomFormatAd(
            customFormatId: String,
            adLoadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            customClickListener: NativeCustomFormatAd.OnCustomClickListener?,
        ): Builder = this

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun build(): AdLoader = AdLoader(adListener)
    }
}
