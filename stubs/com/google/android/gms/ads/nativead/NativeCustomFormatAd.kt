// Stand-in for the Google Mobile Ads SDK (play-services-ads): a native ad of a custom format, read
// asset by asset. This build receives none, since no ad server answers.
package com.google.android.gms.ads.nativead

interface NativeCustomFormatAd {
    val availableAssetNames: List<String>?

    fun getText(assetName: String): CharSequence?

    fun getImage(assetName: String): NativeAd.Image?

    fun performClick(assetName: String)

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}
