/*
 * Adapter for the top-three players delegate, with asynchronous diffing; clicks pass the tapped
 * PlayerStatUIModel to onPlayerClickListener.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel

class StatisticsAdapter(
    onPlayerClickListener: (PlayerStatUIModel) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        StatisticsDelegates.createTopThreePlayersDelegate(onPlayerClickListener = onPlayerClickListener),
    ),
) {
    /**
     * Forwards to setItems, which hands the list to the async differ, so the update lands after
     * diffing rather than immediately.
     */
    fun setData(data: List<Any>) = setItems(data)
}
