/*
 * Embeds a footer banner ad for a screen, keyed by the screen name and the item's id.
 * AdFooterBannerView hands the composition's lifecycle owner and the AdFooterItem to buildAdView,
 * which asks getOrCreateView for the view and supplies createAdContainer as the builder. The
 * container holds one AdManagerAdView that uses the item's url as its ad unit id, stays hidden
 * until an ad loads, and only then gets the item's top and bottom margins.
 */
package com.valvorix.core.core_ads.presentation.compose.footer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem

@Composable
fun AdFooterBannerView(
    modifier: Modifier = Modifier,
    screenName: String,
    item: AdFooterItem,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        factory = { context -> buildAdView(lifecycleOwner, screenName, item, context) },
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 40.dp),
        update = { view -> view.requestLayout() },
    )
}

private fun buildAdView(
    owner: LifecycleOwner,
    screenKey: String,
    ad: AdFooterItem,
    context: Context,
) = getOrCreateView(
    lifecycleOwner = owner,
    screenKey = screenKey,
    viewKey = ad.id,
    create = { createAdContainer(context, owner, ad) },
)

private fun createAdContainer(
    context: Context,
    owner: LifecycleOwner,
    ad: AdFooterItem,
): View {
    val containerFL = FrameLayout(context)
    val bannerAD = AdManagerAdView(context)
    owner.runOnDestroy { bannerAD.destroy() }
    // Three sizes are allowed, so the served ad may be any of them and the height is not fixed in
    // advance.
    bannerAD.setAdSizes(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER)
    bannerAD.adUnitId = ad.url.orEmpty()
    // Hidden until an ad has actually been loaded
    bannerAD.visibility = View.GONE
    bannerAD.adListener =
        object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Margins are set only on a successful load, so a failed ad adds no empty padding
                // around the footer.
                bannerAD.setMargins(top = ad.topPadding, bottom = ad.bottomPadding)
                bannerAD.visibility = View.VISIBLE
            }
        }
    // loadAd runs after the listener is set, so onAdLoaded cannot be missed.
    bannerAD.loadAd(AdManagerAdRequest.Builder().build())
    containerFL.addView(bannerAD, ViewGroup.LayoutParams(-1, -2))
    return containerFL
}
