/*
 * Shows a mixed list of FilterUiModel rows. Submitted lists are diffed off the main thread with
 * FilterDiffCallback, each item goes to the FilterDelegate built for its subtype, and user actions
 * come back through the four constructor callbacks.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/**
 * Period and direction rows share a layout but are matched by subtype, so each gets its own view
 * type.
 */
class FilterAdapter(
    onTeamSelectionChanges: (String, Boolean) -> Unit,
    onALlSelectionChanges: (Boolean) -> Unit,
    onDirectionChanges: (String) -> Unit,
    onPeriodChanges: (FilterUiModel.PeriodFilter) -> Unit,
) : AsyncListDifferDelegationAdapter<FilterUiModel>(
    FilterDiffCallback(),
    AdapterDelegatesManager(
        FilterDelegate.teamDelegate(onTeamSelectionChanges),
        FilterDelegate.selectAllDelegate(onALlSelectionChanges),
        FilterDelegate.directionDelegate(onDirectionChanges),
        FilterDelegate.periodDelegate(onPeriodChanges),
        FilterDelegate.separatorDelegate(),
    ),
)
