/*
 * Embeds a banner ad in a chat list item. ChatAdAABanner passes the composition's lifecycle owner
 * and the item id to buildAdView, which asks getOrCreateView for a view keyed by the "Chat" screen
 * and that id, with createAdContainer as the builder. The container holds one AdManagerAdView that
 * stays hidden until an ad loads.
 */
package com.valvorix.core.core_ads.presentation.compose.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy
import com.valvorix.common.common_ui.presentation.extensions.setMargins

@Composable
fun ChatAdAABanner(
    modifier: Modifier = Modifier,
    adUnitId: String,
    itemId: String,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // animateContentSize smooths the height change when the banner goes from GONE to VISIBLE after
    // loading.
    AndroidView(
        factory = { context -> buildAdView(lifecycleOwner, itemId, adUnitId, context) },
        modifier =
            modifier
                .fillMaxWidth()
                .animateContentSize(),
    )
}

private fun buildAdView(
    owner: LifecycleOwner,
    itemId: String,
    adUnitId: String,
    context: Context,
) = getOrCreateView(
    lifecycleOwner = owner,
    screenKey = "Chat",
    viewKey = itemId,
    create = { createAdContainer(context, owner, adUnitId) },
)

private fun createAdContainer(
    context: Context,
    owner: LifecycleOwner,
    adUnitId: String,
): View {
    val containerFL = FrameLayout(context)
    val bannerAD = AdManagerAdView(context)
    // The banner's destroy() is handed to runOnDestroy on the owner, so release follows that
    // lifecycle, not this composable.
    owner.runOnDestroy { bannerAD.destroy() }
    bannerAD.setMargins(bottom = 8)
    bannerAD.setAdSizes(AdSize.BANNER)
    bannerAD.adUnitId = adUnitId
    // Hidden until an ad has actually been loaded
    bannerAD.visibility = View.GONE
    // The listener is set before loadAd so a fast load still reaches onAdLoaded; a failed load
    // leaves the banner GONE and the row at zero height.
    bannerAD.adListener =
        object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                bannerAD.visibility = View.VISIBLE
            }
        }
    bannerAD.loadAd(AdManagerAdRequest.Builder().build())
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, own height.
    containerFL.addView(bannerAD, ViewGroup.LayoutParams(-1, -2))
    return containerFL
}
