// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): its public API
// is not served by any registry. It serves no ads.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** True after setAppMuted(true): ads would play without sound. */
    @Volatile
    private var appMuted = false

    /** Completes at once: this stand-in has no ad networks, so the status map is empty. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus(emptyMap()))
    }

    @JvmStatic
    fun setAppMuted(muted: Boolean) {
        appMuted = muted
    }
}
