package com.valvorix.core.core_ads.presentation

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates

/**
 * Gives feature lists the adapter delegates of their ad rows.
 */
class AdsDelegatesProvider {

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
}
