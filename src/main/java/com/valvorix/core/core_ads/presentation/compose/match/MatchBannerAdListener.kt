/*
 * Ad listener for a match-screen banner that keeps the ad view hidden until an ad arrives, then
 * applies the model's top and bottom spacing as margins and shows it.
 */
package com.valvorix.core.core_ads.presentation.compose.match

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel

class MatchBannerAdListener(
    private val view: AdManagerAdView,
    private val model: BannerAdUIModel,
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        view.setMargins(
            top = model.topPadding,
            bottom = model.bottomPadding
        )
        view.visibility = View.VISIBLE
    }
}
