/*
 * Embeds an Ad Manager banner for a match screen in Compose by wrapping a classic Android view in
 * AndroidView. The composable's factory asks getOrCreateView for a view, keyed by lifecycle owner,
 * screen name and the model's id, and buildAdView runs only when that lookup calls its builder.
 * buildAdView starts the ad hidden, hands it to MatchBannerAdListener to reveal it on load,
 * registers its destruction for the lifecycle's destroy, and returns it inside a FrameLayout.
 */
package com.valvorix.core.core_ads.presentation.compose.match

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
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel

@Composable
fun MatchBannerAdView(
    modifier: Modifier = Modifier,
    item: BannerAdUIModel,
    screenName: String,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val adStateModifier = modifier
        .optional(item.backgroundMainType != null) {
            applyMainBackground(item.backgroundMainType.requireValue())
        }
        .fillMaxWidth()
        .animateContentSize()
    AndroidView(
        modifier = adStateModifier,
        factory = { context ->
            createAdView(lifecycleOwner, screenName, item, context)
        }
    )
}

private fun createAdView(
    lifecycleOwner: LifecycleOwner, screenKey: String, model: BannerAdUIModel, context: Context
): View {
    return getOrCreateView(lifecycleOwner, screenKey, model.id) {
        buildAdView(context, lifecycleOwner, model)
    }
}

private fun buildAdView(context: Context, lifecycleOwner: LifecycleOwner, model: BannerAdUIModel): View {
    val adView = AdManagerAdView(context)
    val frameLayout = FrameLayout(context)
    val adManagerRequest = AdManagerAdRequest.Builder().apply {
        addCustomTargeting("section_type", "stat")
        addCustomTargeting("page_type", "online")
    }
    with(adView) {
        // The ad view is destroyed when the lifecycle owner is destroyed, not when this composable
        // leaves the composition.
        lifecycleOwner.runOnDestroy { destroyAdView(adView) }
        setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER)
        // The model's imageUrl field supplies the ad unit id here.
        adUnitId = model.imageUrl
        // The view stays hidden until MatchBannerAdListener reports a loaded ad, so a failed load
        // leaves no empty space.
        visibility = View.GONE
        adListener = MatchBannerAdListener(
            view = adView,
            model = model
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
