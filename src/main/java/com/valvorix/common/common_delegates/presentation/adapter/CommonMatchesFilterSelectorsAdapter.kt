package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesFilterSelectorsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

/**
 * One selector delegate, with diffing done off the main thread. onFilterSelected receives the
 * string the delegate reports.
 */
class CommonMatchesFilterSelectorsAdapter(
    onFilterSelected: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonMatchesFilterSelectorsDelegates.createDelegate(itemSelected = onFilterSelected),
    ),
)
