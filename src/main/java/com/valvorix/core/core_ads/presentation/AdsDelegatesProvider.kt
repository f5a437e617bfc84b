package com.valvorix.core.core_ads.presentation

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates

/**
 * Gives feature lists the adapter delegates of their ad rows.
 */
class AdsDelegatesProvider(private val adsManager: AdsManager) {

    /**
     * The header banner row; the listeners get the row's item id when the banner shows and when
     * it is clicked.
     */
    fun createAdsDelegate(
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit,
        lifecycleOwner: LifecycleOwner,
        screenKey: String,
    ): AdapterDelegate<List<Any>> =
        AdsDelegates.createBannerDelegate(lifecycleOwner, screenKey, adShownListener, adClickListener)

    /**
     * The footer banner row, destroyed with lifecycleOwner.
     */
    fun createLifecycleAdsDelegate(lifecycleOwner: LifecycleOwner): AdapterDelegate<List<Any>> =
        AdsDelegates.createFooterDelegate(lifecycleOwner)

    /**
     * The banner row for lists without a lifecycle owner; the banner goes with its recycled row.
     */
    fun plainAdDelegate(): AdapterDelegate<List<Any>> = AdsDelegates.createAdDelegate()

    /**
     * The native ad row of feeds, on the native unit of the current ad settings.
     */
    fun createNativeDelegate(lifecycleOwner: LifecycleOwner): AdapterDelegate<List<Any>> =
        AdsDelegates.createNativeDelegate(lifecycleOwner) { adsManager.getAdRequestModel()?.nativeAdUnitId }

    /**
     * The in-read ad row of content; the listeners get the row's item id.
     */
    fun createAdDelegate(
        lifecycleOwner: LifecycleOwner,
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        AdsDelegates.createContentDelegate(lifecycleOwner, adShownListener, adClickListener)
}
