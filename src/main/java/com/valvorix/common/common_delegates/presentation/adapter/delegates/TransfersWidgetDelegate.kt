/*
 * Provides AdapterDelegates view-binding delegates that draw transfer content inside one mixed
 * list of Any: Compose-hosted header, row and footer delegates, a widget holding a nested list,
 * and a view-based transfer row. Each factory takes click callbacks and wires them to the views on
 * every bind. The widget delegate keeps the inner list's scroll state across recycling. It hands
 * the layout manager's saved state out through onSaveWidgetState and restores it from item.bundle
 * on the next bind, so the position survives only if the caller puts that state back into the
 * model.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_delegates.databinding.TransferItemBinding
import com.valvorix.common.common_delegates.databinding.TransfersWidgetBinding
import com.valvorix.common.common_delegates.presentation.adapter.TransfersWidgetAdapter
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.databinding.TransferArrowBinding
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetFooter
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetItem
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.TransfersWidgetUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TournamentsTabsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView

object TransfersWidgetDelegate {
    /**
     * Matches only TournamentsTabsWidgetHeaderUIModel entries. Every bind replaces the composition
     * with the current item at a fixed 32 dp height, and a tab click passes the tournament id to
     * onTournamentClick.
     */
    fun transfersByTournamentWidgetHeader(
        onTournamentClick: (id: String) -> Unit,
    ) = adapterDelegateViewBinding<TournamentsTabsWidgetHeaderUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.root.setContent {
                TransfersByTournamentWidgetHeader(
                    itemHeight = 32.dp,
                    item = item,
                    onTournamentClick = onTournamentClick,
                )
            }
        }
    }

    /**
     * Renders a TransferItemUiModel through Compose, recomposing on each bind with the current
     * item and onItemClick.
     */
    fun transfersByTournamentWidgetItem(onItemClick: (id: String) -> Unit) = adapterDelegateViewBinding<TransferItemUiModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.root.setContent {
                TransfersByTournamentWidgetItem(item = item, onItemClick = onItemClick)
            }
        }
    }

    fun widget(
        onAllTransfersClick: () -> Unit,
        onTransferClick: (id: String) -> Unit,
        onSaveWidgetState: (state: Parcelable) -> Unit,
    ) = adapterDelegateViewBinding<TransfersWidgetUiModel, Any, TransfersWidgetBinding>(
        { layoutInflater, root -> TransfersWidgetBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.allTransfersButton.setOnClickListener { onAllTransfersClick() }
            // The inner adapter is created only on the first bind of this view holder.
            // Every bind sets the current item's transfers on it.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = TransfersWidgetAdapter(onTransferClick)
            }
            (binding.recyclerView.adapter as TransfersWidgetAdapter).items = item.transfers
            // Restoring runs after the new items are set, so the saved position applies to the
            // current list. When bundle is null, no restore is attempted.
            if (item.bundle != null) {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(item.bundle)
            }
        }
        onViewRecycled {
            // Runs when the holder is recycled. Nothing is reported if there is no layout manager
            // or it saves no state.
            binding.recyclerView.layoutManager?.onSaveInstanceState()?.let { onSaveWidgetState(it) }
        }
    }

    fun transferItem(onTransferClick: (id: String) -> Unit) = adapterDelegateViewBinding<TransferItemUiModel, Any, TransferItemBinding>(
        { layoutInflater, root -> TransferItemBinding.inflate(layoutInflater, root, false) },
    ) {
        // Arrow views are inflated once per view holder and re-attached on every bind.
        val bindingStart = TransferArrowBinding.inflate(LayoutInflater.from(context))
        val bindingEnd = TransferArrowBinding.inflate(LayoutInflater.from(context))
        bind {
            binding.transferContainer.setOnClickListener { onTransferClick(item.id) }

            binding.title.setCharSequenceWithGravity(item.personTitle)
            binding.subtitle.setCharSequenceWithGravity(item.personSubTitle)
            binding.price.text = item.transferSum
            // The price row is hidden whenever transferSum is empty, for example when no sum is
            // known.
            binding.price.setVisibleOrGone(item.transferSum.isNotEmpty())
            binding.teamInfo.text = item.clubTitle
            binding.icons.setImages(
                JoinedCircleIconsView.Images(
                    item.personImageUrl,
                    item.clubImageUrl,
                    CommonDrawables.firstIconFallback,
                    CommonDrawables.secondIconFallback,
                ),
            )
            // The two arrow roots are reused across binds, so they must be detached first.
            // Android's ViewGroup.addView throws IllegalStateException for a child that still has
            // a parent.
            binding.arrowsContainer.removeAllViews()
            // Which arrow glyph shows depends only on endArrowText. With endArrowText "A" and
            // startArrowText "B", arrowEnd is visible and arrowStart is gone. With an empty
            // endArrowText and startArrowText "B", only arrowStart shows.
            bindingStart.arrowStart.setVisibleOrGone(item.endArrowText.isEmpty())
            bindingEnd.arrowEnd.setVisibleOrGone(item.endArrowText.isNotEmpty())
            // The end arrow is added before the start arrow, so when both texts are set the end
            // view comes first in arrowsContainer. If both texts are empty, the container stays
            // empty.
            if (item.endArrowText.isNotEmpty()) {
                bindingEnd.label.text = item.endArrowText
                bindingEnd.icon.loadImage(item.endArrowIconUrl)
                binding.arrowsContainer.addView(bindingEnd.root)
            }
            if (item.startArrowText.isNotEmpty()) {
                bindingStart.label.text = item.startArrowText
                bindingStart.icon.loadImage(item.startArrowIconUrl)
                binding.arrowsContainer.addView(bindingStart.root)
            }
        }
    }

    /**
     * Matches TransfersByTournamentsWidgetFooterUIModel entries but never reads the item. The
     * footer only forwards onAllTransfersClick.
     */
    fun transfersByTournamentWidgetFooter(onAllTransfersClick: () -> Unit) = adapterDelegateViewBinding<TransfersByTournamentsWidgetFooterUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.root.setContent {
                TransfersByTournamentWidgetFooter(onAllTransfersClick)
            }
        }
    }
}
