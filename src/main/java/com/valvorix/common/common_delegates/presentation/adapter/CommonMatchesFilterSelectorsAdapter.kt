package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesFilterSelectorsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem

/**
 * One selector delegate, with diffing done off the main thread. onFilterSelected receives the
 * filter picked in the dropdown.
 */
class CommonMatchesFilterSelectorsAdapter(
    onFilterSelected: (MatchesFilterItem) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonMatchesFilterSelectorsDelegates.matchesFilterPanel(onFilterSelected = onFilterSelected),
    ),
)
