/*
 * Like CommonMatchTeaserAdapter, but it uses the item variant of the teaser delegate plus an ad
 * delegate, so one list can mix matches and ads; each element goes to whichever delegate accepts
 * it.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates

class CommonMatchTeaserWithAdsAdapter(onMatchClick: (String) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonMatchTeaserDelegates.matchShortTeaserItem(onMatchClick = onMatchClick),
        AdsDelegates.createAdDelegate()
    )
)
