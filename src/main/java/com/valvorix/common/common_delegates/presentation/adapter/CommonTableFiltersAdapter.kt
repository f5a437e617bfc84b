package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableFiltersDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel

/**
 * One filter selector delegate, with diffing done off the main thread. itemSelected receives the
 * filter item picked in the dropdown.
 */
class CommonTableFiltersAdapter(itemSelected: (TableFilterItemUIModel) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonTableFiltersDelegate.filterSelectorDelegate(
            itemSelected = itemSelected
        )
    )
)
