package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.RateUsBinding

object RateUsDelegate {

    fun banner(
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onCloseClick: () -> Unit
    ) = adapterDelegateViewBinding<RateUsUIModel, Any, RateUsBinding>(
        viewBinding = { layoutInflater, root ->
            RateUsBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is RateUsUIModel },
        block = {
            b {
                // setOnClickListener replaces the previous listener, so rebinding a recycled
                // banner never stacks handlers. The banner reads no item data. Each button just
                // calls its own callback.
                with(c() as RateUsBinding) {
                    positiveButton.setOnClickListener { onPositiveClick() }
                    negativeButton.setOnClickListener { onNegativeClick() }
                    closeButton.setOnClickListener { onCloseClick() }
                }
            }
        }
    )
}
