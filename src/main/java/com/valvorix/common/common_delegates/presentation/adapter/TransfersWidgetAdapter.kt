/*
 * Transfer items and horizontal spacer items share one asynchronously diffed list, each routed to
 * its own delegate; onTransferClick receives the String the transfer delegate reports.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class TransfersWidgetAdapter(onTransferClick: (String) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        TransfersWidgetDelegate.transferItem(onTransferClick = onTransferClick),
        CommonDelegates.horizontalSpaceDelegate()
    )
)
