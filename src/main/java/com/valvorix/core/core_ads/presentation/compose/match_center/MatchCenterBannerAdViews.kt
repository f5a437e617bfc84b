/*
 * Embeds an Ad Manager banner for the match center in Compose, following the same path as the
 * match banner but driven by plain strings instead of a UI model. The composable passes its
 * lifecycle owner, screen key and item id to getOrCreateView, which calls buildAdView only when it
 * needs a new view. buildAdView requests an ad with no custom targeting, keeps the view hidden
 * until MatchCenterBannerAdListener shows it, and ties its destruction to the lifecycle owner.
 */
package com.valvorix.core.core_ads.presentation.compose.match_center

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy
import com.valvorix.common.common_ui.presentation.extensions.setPaddings

@Composable
fun MatchCenterBannerAdView(
    modifier: Modifier = Modifier,
    adUnitId: String,
    itemId: String,
    screenKey: String,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val adStateModifier = modifier
        .fillMaxWidth()
        .animateContentSize()
    AndroidView(
        modifier = adStateModifier,
        factory = { context ->
            createAdView(lifecycleOwner, screenKey, itemId, adUnitId, context)
        }
    )
}

private fun createAdView(
    lifecycleOwner: LifecycleOwner, screenKey: String, itemId: String, adUnitId: String, context: Context
): View {
    return getOrCreateView(lifecycleOwner, screenKey, itemId) {
        buildAdView(context, lifecycleOwner, adUnitId)
    }
}

private fun buildAdView(context: Context, lifecycleOwner: LifecycleOwner, adUnitId: String): View {
    val adView = AdManagerAdView(context)
    val frameLayout = FrameLayout(context)
    // The request is built bare, without the section and page targeting that the match banner
    // adds.
    val adManagerRequest = AdManagerAdRequest.Builder()
    with(adView) {
        lifecycleOwner.runOnDestroy { destroyAdView(adView) }
        // This top padding sits inside the ad view, so it takes up space only once the view
        // becomes visible.
        setPaddings(top = 8)
        setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER)
        this.adUnitId = adUnitId
        visibility = View.GONE
        adListener = MatchCenterBannerAdListener(
            view = adView
        )
        loadAd(adManagerRequest.build())
    }
    frameLayout.addView(
        adView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    return frameLayout
}

private fun destroyAdView(adView: AdManagerAdView) {
    adView.destroy()
}
