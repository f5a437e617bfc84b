package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ads.ContentAdModel
import com.valvorix.common.common_models.domain.ads.NativeAdModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_ads.databinding.InlineAdsBinding

/**
 * List rows of banner ads. A banner stays GONE, and its row takes no height, until an ad fills
 * it; a load without an ad leaves it so. Each banner is destroyed with the screen's lifecycle.
 */
object AdsDelegates {

    /**
     * The header banner row. The unit id comes in imageUrl. Banners are kept per screenKey and
     * item id, so a row scrolled back into view shows the banner it already loaded.
     * adShownListener and adClickListener get the item id.
     */
    fun createBannerDelegate(
        lifecycleOwner: LifecycleOwner,
        screenKey: String,
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdBannerUIModel, Any, InlineAdsBinding>(::inflateBinding) {
            binding.close.visibility = View.GONE
            bind {
                val model = item
                val banner = getOrCreateView(lifecycleOwner, screenKey, model.id) {
                    createBanner(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        adUnitId = model.imageUrl.orEmpty(),
                        sizes = arrayOf(AdSize.BANNER),
                        listener = { banner ->
                            BannerListener(banner, model.topPadding, model.bottomPadding, model.id, adShownListener, adClickListener)
                        },
                    )
                }
                placeBanner(binding.adContainer, banner)
            }
        }

    /**
     * The footer banner row, at the end of a list. The unit id comes in url; the banner is made
     * again only when a row is bound to another unit.
     */
    fun createFooterDelegate(lifecycleOwner: LifecycleOwner): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdFooterItem, Any, InlineAdsBinding>(::inflateBinding) {
            binding.close.visibility = View.GONE
            bind {
                val model = item
                val current = binding.adContainer.getChildAt(0) as? AdManagerAdView
                if (current == null || current.adUnitId != model.url) {
                    val banner = createBanner(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        adUnitId = model.url.orEmpty(),
                        // The server may fill any of the three sizes.
                        sizes = arrayOf(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER),
                        listener = { banner ->
                            BannerListener(banner, model.topPadding, model.bottomPadding, model.id, {}, {})
                        },
                    )
                    placeBanner(binding.adContainer, banner)
                }
            }
        }

    /**
     * The banner row for lists without a lifecycle owner: the banner is destroyed when its row is
     * recycled. The unit id comes in imageUrl.
     */
    fun createAdDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdBannerUIModel, Any, InlineAdsBinding>(::inflateBinding) {
            binding.close.visibility = View.GONE
            bind {
                val model = item
                (binding.adContainer.getChildAt(0) as? AdManagerAdView)?.destroy()
                val banner = createBanner(context, null, model.imageUrl.orEmpty(), arrayOf(AdSize.BANNER)) { banner ->
                    BannerListener(banner, model.topPadding, model.bottomPadding, model.id, {}, {})
                }
                placeBanner(binding.adContainer, banner)
            }
            onViewRecycled { (binding.adContainer.getChildAt(0) as? AdManagerAdView)?.destroy() }
        }

    /**
     * The native ad row of a feed. NativeAdModel names no unit, so the unit comes from adUnitId
     * when the row is bound; without one (ads off) the row stays empty. A row keeps the ad of its
     * item when bound again.
     */
    fun createNativeDelegate(
        lifecycleOwner: LifecycleOwner,
        adUnitId: () -> String?,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<NativeAdModel, Any, InlineAdsBinding>(::inflateBinding) {
            binding.close.visibility = View.GONE
            bind {
                val model = item
                val unitId = adUnitId() ?: return@bind
                if (binding.adContainer.getChildAt(0)?.tag == model.id) return@bind
                val banner = createBanner(context, lifecycleOwner, unitId, arrayOf(AdSize.FLUID, AdSize.MEDIUM_RECTANGLE)) { banner ->
                    BannerListener(banner, 0, 0, model.id, {}, {})
                }
                banner.tag = model.id
                placeBanner(binding.adContainer, banner)
            }
        }

    /**
     * The in-read ad row in content: the large unit first, and the small unit when the large one
     * gives no ad. adShownListener and adClickListener get the item id.
     */
    fun createContentDelegate(
        lifecycleOwner: LifecycleOwner,
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ContentAdModel, Any, InlineAdsBinding>(::inflateBinding) {
            binding.close.visibility = View.GONE
            bind {
                val model = item
                if (binding.adContainer.getChildAt(0)?.tag == model.id) return@bind
                val container = binding.adContainer
                val large = createBanner(context, lifecycleOwner, model.nativeLargeAdUnitId, arrayOf(AdSize.FLUID, AdSize.MEDIUM_RECTANGLE)) { banner ->
                    BannerListener(banner, 0, 0, model.id, adShownListener, adClickListener) onFailed@{
                        if (container.getChildAt(0) !== banner) return@onFailed
                        val small = createBanner(context, lifecycleOwner, model.nativeLowAdUnitId, arrayOf(AdSize.BANNER)) { lowBanner ->
                            BannerListener(lowBanner, 0, 0, model.id, adShownListener, adClickListener)
                        }
                        small.tag = model.id
                        placeBanner(container, small)
                    }
                }
                large.tag = model.id
                placeBanner(container, large)
            }
        }

    /**
     * The teaser ad row: its picture with the button under it, in the ad's own colours. A tap
     * anywhere on the row runs the ad's click.
     */
    fun placeholderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TeaserAd, Any, InlineAdsBinding>(::inflateBinding) {
            binding.close.visibility = View.GONE
            val image = ImageView(context).apply { adjustViewBounds = true }
            val button = TextView(context).apply { gravity = Gravity.CENTER }
            val defaultTextColors = button.textColors
            val defaultBackground = binding.adContainer.background?.constantState
            binding.adContainer.addView(
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                },
            )
            bind {
                val ad = item
                image.loadImage(ad.imageUrl)
                button.text = ad.buttonText
                ad.buttonTextColor?.let(button::setTextColor) ?: button.setTextColor(defaultTextColors)
                ad.backgroundColor?.let(binding.adContainer::setBackgroundColor)
                    ?: run { binding.adContainer.background = defaultBackground?.newDrawable() }
                binding.root.setOnClickListener { ad.onClick() }
            }
        }

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): InlineAdsBinding =
        // attachToParent is false because the RecyclerView adds the row itself.
        InlineAdsBinding.inflate(inflater, parent, false)

    private fun createBanner(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        adUnitId: String,
        sizes: Array<AdSize>,
        listener: (AdManagerAdView) -> AdListener,
    ): AdManagerAdView {
        val banner = AdManagerAdView(context)
        lifecycleOwner?.runOnDestroy { banner.destroy() }
        banner.setAdSizes(*sizes)
        banner.adUnitId = adUnitId
        // Hidden until an ad has actually been loaded
        banner.visibility = View.GONE
        // Set before loadAd, so no load result is missed.
        banner.adListener = listener(banner)
        banner.loadAd(AdManagerAdRequest.Builder().build())
        return banner
    }

    private fun placeBanner(container: FrameLayout, banner: View) {
        container.removeAllViews()
        (banner.parent as? ViewGroup)?.removeView(banner)
        container.addView(
            banner,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }

    /**
     * Shows the banner with its spacing once an ad fills it; the spacing is set only then, so an
     * empty slot adds none.
     */
    private class BannerListener(
        private val banner: AdManagerAdView,
        private val topMargin: Int,
        private val bottomMargin: Int,
        private val itemId: String,
        private val onShown: (String) -> Unit,
        private val onClick: (String) -> Unit,
        private val onFailed: () -> Unit = {},
    ) : AdListener() {
        override fun onAdLoaded() {
            banner.setMargins(top = topMargin, bottom = bottomMargin)
            banner.visibility = View.VISIBLE
            onShown(itemId)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            AppLogger.logMessage("Ads banner $itemId not loaded: $error")
            onFailed()
        }

        override fun onAdClicked() {
            onClick(itemId)
        }
    }
}
