// Stand-in for the Google Mobile Ads SDK (play-services-ads): the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization

/** The state of each ad network adapter, by class name. */
class InitializationStatus(val adapterStatusMap: Map<String, Any>)

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
