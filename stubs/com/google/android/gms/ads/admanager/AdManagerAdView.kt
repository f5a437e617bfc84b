// Stand-in for the Google Mobile Ads SDK (play-services-ads): an Ad Manager banner view. It loads
// no ad and says so through its listener ("no fill").
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.BaseAdView

class AdManagerAdView(context: Context) : BaseAdView(context) {
    fun loadAd(request: AdManagerAdRequest) {
        loadNothing()
    }
}
