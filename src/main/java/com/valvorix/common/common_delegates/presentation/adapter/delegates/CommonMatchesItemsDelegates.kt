/*
 * Builds adapter delegates for three kinds of match list rows, each hosting Compose content inside
 * a ComposeContainerBinding. The adapter picks a delegate by the item's class. Clicks go to the
 * lambdas the caller supplies, and the header delegate can also hand its row view to a
 * BitmapCapture. The filter and header delegates reset their content on each bind, while the
 * load-more delegate sets its content once per view holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.dropdown.DropdownPopup
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchScreenLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorRowUIModel
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap
import compose.ThemeColors
import compose.Typography

/**
 * The rows that match lists of teams and tournaments share: the filter selectors, the "more"
 * row and the header of a tournament or tour block.
 */
object CommonMatchesItemsDelegates {

    /**
     * One selector per MatchesFilterSelectorUIModel of the row, showing its current title; a tap
     * opens its options as a dropdown, and the chosen one goes to onFilterSelected.
     */
    fun filterDelegate(
        onFilterSelected: (MatchesFilterItem) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchesSelectorRowUIModel, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        // setContent runs on each bind, so a recycled holder shows the new item's selectors
        // instead of the previous ones.
        bind {
            binding.composeView.setContent {
                // The hosting Android view is captured here so that each tap can pass it to
                // showDropdownAtOffset.
                val view = LocalView.current
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // filterIsInstance drops selector items of any other type, so only
                    // MatchesFilterSelectorUIModel entries get a Text; an empty list leaves an
                    // empty padded Row with 8dp gaps between selectors.
                    item.selectorItems.filterIsInstance<MatchesFilterSelectorUIModel>().forEach { selector ->
                        Text(
                            modifier = Modifier.clickableWithLightRipple {
                                // A new popup is made per tap. Titles are mapped in the order of
                                // availableFilters, so the index the popup returns picks the same
                                // filter back: with filters [A, B, C], choosing the second title
                                // sends B. The 120 and withFilter values are passed through
                                // unchanged.
                                DropdownPopup().showDropdownAtOffset(
                                    view,
                                    120,
                                    selector.availableFilters.map { it.title },
                                    { index -> onFilterSelected(selector.availableFilters[index]) },
                                    selector.withFilter,
                                )
                            },
                            text = selector.title,
                            color = ThemeColors.textPrimary.resolve(),
                            style = Typography.labelLarge,
                        )
                    }
                }
            }
        }
    }

    /** The "more" row under a match list; a tap asks for the next matches. */
    fun loadMoreDelegate(
        loadMoreClickListener: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchScreenLoadMoreItem, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        // Set in the delegate's setup block rather than in bind, because the row never reads item;
        // every bound item shows the same text and calls the same listener.
        binding.composeView.setContent {
            // clickableWithLightRipple comes before padding, so the tap area and ripple cover the
            // 16dp padding as well as the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithLightRipple(onClick = loadMoreClickListener)
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(CommonStringIds.more),
                    color = ThemeColors.textPrimary.resolve(),
                    style = Typography.labelLarge,
                )
            }
        }
    }

    /**
     * The title of a tournament or tour block, on the block's background. With bitmapCapture it
     * joins the shared picture at its list position.
     */
    fun matchesItemDelegate(
        bitmapCapture: BitmapCapture? = null,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchesHeaderUIModel, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        bind {
            // With no capture given, the row is only drawn. Otherwise captureBitmap is called on
            // each bind with the item id and the holder's current layoutPosition, so a recycled
            // holder passes its new position.
            bitmapCapture?.let { capture ->
                binding.root.captureBitmap(capture, item.id, item.id, layoutPosition)
            }
            binding.composeView.setContent {
                // Modifier order sets the layout: 8dp outer padding, then the block's background,
                // then 16dp by 12dp inner padding. So the background starts 8dp in from each side,
                // and the text starts 24dp in.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .applyMainBackground(item.backgroundMainType)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    text = item.title,
                    color = ThemeColors.textPrimary.resolve(),
                    style = Typography.labelLarge,
                )
            }
        }
    }
}
