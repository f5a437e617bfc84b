/*
 * Adapter for a list of short match teaser cards only, diffed asynchronously through
 * ItemDiffCallback; onMatchClick receives the String the card delegate reports.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class CommonMatchTeaserAdapter(onMatchClick: (String) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(CommonMatchTeaserDelegates.matchShortTeaserCard(onMatchClick = onMatchClick))
)
