/*
 * Supplies two adapter delegates for a list of Any that shows a career transfer history: a fixed
 * header row for TransferHistoryHeaderItem and a view-bound row per TransferUIModel. On each bind
 * the row copies its icon, texts, background and separator state from the item, and sends clicks
 * to the caller's callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.ItemCareerTransferHistoryBinding
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.career.TransferHistoryHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.career.TransferUIModel

object CareerTransferHistoryDelegates {
    /**
     * The empty block binds no data, so every header item renders the same layout.
     */
    fun header(): AdapterDelegate<List<Any>> = adapterDelegate<TransferHistoryHeaderItem, Any>(
        layout = R.layout.item_career_transfer_header,
    ) { }

    fun listItem(
        onItemClick: (teamTag: String, teamId: String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TransferUIModel, Any, ItemCareerTransferHistoryBinding>(
        viewBinding = { layoutInflater, root -> ItemCareerTransferHistoryBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            this.binding.teamIcon.loadImage(
                item.icon,
                CommonDrawables.teamPlaceholder,
            )
            this.binding.teamName.text = item.teamName
            this.binding.typeWithPeriod.text = item.typeWithPeriod
            this.binding.date.text = item.date
            this.binding.price.text = item.price
            // Empty strings hide the price and period views, and non-empty ones show them again,
            // so recycled rows never keep a stale visibility.
            this.binding.price.setVisible(item.price.isNotEmpty())
            this.binding.typeWithPeriod.setVisible(item.typeWithPeriod.isNotEmpty())

            // The listener is reset on every bind, so a recycled row reports the current item's
            // tag and id.
            this.binding.container.setOnClickListener {
                onItemClick(item.teamTagId, item.teamId)
            }

            this.binding.container.setBackgroundType(
                type = item.backgroundMainType,
            )

            this.binding.bottomSeparator.isVisible = item.active
        }
    }
}
