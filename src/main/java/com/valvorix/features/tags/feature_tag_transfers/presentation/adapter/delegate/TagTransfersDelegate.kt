/*
 * Builds the list adapter delegates for a transfers screen whose items are typed Any: a header
 * with sort, window and filter controls, transfer rows, an empty placeholder, a loader and a
 * show-more row. Each factory takes the screen's callbacks and returns a delegate that inflates
 * its own view binding. Click listeners set once in a delegate block read `item` when tapped, so
 * they act on the item bound most recently to that view holder.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.databinding.TransferArrowBinding
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.dropdown.DropdownPopup
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setTextWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransferItemBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.ShowMoreBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.LoaderBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeaderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferListItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferWindow
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersEmptyStateItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersLoadingItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersShowMoreItem
import com.valvorix.features.tags.feature_tag_transfers.databinding.TopBarBinding

internal object TagTransfersDelegate {

    fun topBarDelegate(
        onSortClick: (SortOption) -> Unit,
        onWindowClick: (TransferWindow) -> Unit,
        onFilterClick: () -> Unit,
    ) = adapterDelegateViewBinding<TransfersHeaderItem, Any, TopBarBinding>(
        viewBinding = { layoutInflater, root ->
            TopBarBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // The labels come from the bound item's sortOptions, and the popup's index maps back into
        // that same list, so label i always stands for option i.
        binding.sortView.setOnClickListener {
            val optionsText = item.sortOptions.map { it.label }
            DropdownPopup().showDropdownAtOffset(
                anchorView = it,
                items = optionsText,
                onPositionClick = { index -> onSortClick(item.sortOptions[index]) },
            )
        }
        // The window dropdown lists item.seasons; choosing popup index 2 passes seasons[2] to
        // onWindowClick.
        binding.window.setOnClickListener {
            val windowsText = item.seasons.map { it.label }
            DropdownPopup().showDropdownAtOffset(
                anchorView = it,
                items = windowsText,
                onPositionClick = { index -> onWindowClick(item.seasons[index]) },
            )
        }
        binding.filterView.setOnClickListener { onFilterClick() }

        bind {
            // The window control is hidden when no season choice is available, but its text is
            // still set from item.season.
            binding.window.setVisible(item.isSeasonAvailable)
            binding.sortView.text = item.sortTypeText
            binding.window.text = item.season
        }
    }

    fun transferItemDelegate(
        onTransferClick: (String) -> Unit,
        bitmapCapture: BitmapCapture?,
    ) = adapterDelegateViewBinding<TransferListItem, Any, TransferItemBinding>(
        viewBinding = { layoutInflater, root ->
            TransferItemBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Both arrow bindings are inflated once per view holder without a parent, so each bind can
        // re-add them to arrowsContainer instead of inflating new views.
        val startArrowBinding = TransferArrowBinding.inflate(LayoutInflater.from(context))
        val endArrowBinding = TransferArrowBinding.inflate(LayoutInflater.from(context))

        bind {
            // A bitmap is captured only when a BitmapCapture was supplied, keyed by
            // "tag_transfers", the item id and the row's layout position.
            bitmapCapture?.let {
                binding.root.captureBitmap(it, "tag_transfers", item.id, layoutPosition)
            }
            binding.root.setVisible(item.isVisible)
            // The listener is replaced on every bind and reports the player id, not the transfer
            // item id.
            binding.root.setOnClickListener { onTransferClick(item.playerId) }
            binding.title.setTextWithGravity(item.title)
            binding.subtitle.setTextWithGravity(item.subtitle)
            binding.price.text = item.price
            // An empty price string hides the price view instead of showing blank space.
            binding.price.setVisible(item.price.isNotEmpty())
            binding.date.text = item.date
            binding.playerName.text = item.playerName
            binding.icons.setImages(
                JoinedCircleIconsView.Images(
                    item.firstLogo,
                    item.secondLogo,
                    CommonR.color.accent_100,
                    CommonR.color.background_400,
                ),
            )

            // The end label arrow is added before the start label arrow
            binding.arrowsContainer.removeAllViews()
            // arrowStart shows only when there is no end label, and arrowEnd only when there is
            // one. For example, startLabel "A" with endLabel "" adds just the start binding, with
            // its arrowStart visible.
            startArrowBinding.arrowStart.setVisible(item.endLabel.isEmpty())
            endArrowBinding.arrowEnd.setVisible(item.endLabel.isNotEmpty())
            if (item.endLabel.isNotEmpty()) {
                endArrowBinding.label.text = item.endLabel
                endArrowBinding.icon.loadImage(item.endIcon)
                binding.arrowsContainer.addView(endArrowBinding.root)
            }

            // When both labels are empty, the container stays empty after the removeAllViews call
            // above.
            if (item.startLabel.isNotEmpty()) {
                startArrowBinding.label.text = item.startLabel
                startArrowBinding.icon.loadImage(item.startIcon)
                binding.arrowsContainer.addView(startArrowBinding.root)
            }
        }
    }

    /**
     * The row shown when the chosen period has no transfers. The placeholder layout is inflated and
     * nothing is bound.
     */
    fun emptyDelegate() = adapterDelegate<TransfersEmptyStateItem, Any>(R.layout.empty_delegate_placeholder) {}

    /**
     * The loader row only toggles its window view from item.visible and binds nothing else.
     */
    fun loaderDelegate() = adapterDelegateViewBinding<TransfersLoadingItem, Any, LoaderBinding>(
        viewBinding = { layoutInflater, root -> LoaderBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.window.setVisible(item.visible)
        }
    }

    fun showMoreDelegate(onShowMoreClick: () -> Unit) =
        adapterDelegateViewBinding<TransfersShowMoreItem, Any, ShowMoreBinding>(
            viewBinding = { layoutInflater, root ->
                ShowMoreBinding.inflate(layoutInflater, root, false)
            },
        ) {
            bind {
                // The click listener is set again on each bind rather than once when the view
                // holder is created.
                binding.showMoreButton.setOnClickListener { onShowMoreClick() }
            }
        }
}
