/*
 * Listener that makes the match-center banner view visible once an ad loads and leaves its layout
 * untouched.
 */
package com.valvorix.core.core_ads.presentation.compose.match_center

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView

class MatchCenterBannerAdListener(
    private val view: AdManagerAdView
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        view.visibility = View.VISIBLE
    }
}
