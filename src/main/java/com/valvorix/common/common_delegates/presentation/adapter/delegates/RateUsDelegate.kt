/*
 * Builds an adapter delegate for the rate-us banner that inflates its own layout and connects the
 * positive, negative and close buttons to callbacks supplied by the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.RateUsBinding
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem

object RateUsDelegate {

    fun banner(
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onCloseClick: () -> Unit
    ) = adapterDelegateViewBinding<RateUsBannerItem, Any, RateUsBinding>(
        viewBinding = { layoutInflater, root ->
            RateUsBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is RateUsBannerItem },
        block = {
            bind {
                with(binding) {
                    // Listeners are set again on every bind, and each one replaces the button's
                    // previous listener; no data from the item is read, so every banner behaves
                    // the same way.
                    positiveButton.setOnClickListener { onPositiveClick() }
                    negativeButton.setOnClickListener { onNegativeClick() }
                    closeButton.setOnClickListener { onCloseClick() }
                }
            }
        }
    )
}
