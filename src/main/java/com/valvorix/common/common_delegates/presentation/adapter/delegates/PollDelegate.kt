/*
 * Builds list adapter delegates that render each kind of poll feed item in a list whose items are
 * held as List<Any>. Each public factory pairs one UI model class with a view binding and picks
 * items by an is-check on that class. It then hands the view holder to a private bind extension
 * that wires in the caller's callbacks. The description item uses an inflated text layout with
 * link handling, while every other item inflates a container holding a ComposeView and sets its
 * composable content on each bind. The object keeps no state of its own, and callbacks are
 * captured per delegate when the factory is called.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.text.method.LinkMovementMethod
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_delegates.databinding.PollDescriptionItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_ui.presentation.compose.common.poll.PollFeedItemTitle
import com.valvorix.common.common_ui.presentation.compose.common.poll.PollFeedWidgetBottomDetailedBlockView
import com.valvorix.common.common_ui.presentation.compose.common.poll.PollFeedWidgetFooterView
import com.valvorix.common.common_ui.presentation.compose.common.poll.PollFeedWidgetOptionView
import com.valvorix.common.common_ui.presentation.compose.common.poll.PollFeedWidgetVoteButton
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetBottomDetailedBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetDescriptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel

/**
 * Each factory call builds a new delegate around the lambdas it is given, so an adapter can
 * register one of each kind with its own callbacks.
 */
object PollDelegate {

    /**
     * Only the description item uses a non-Compose layout, and linkListener is passed on to
     * CommonContentBindingFunctions.bindDescription.
     */
    fun descriptionDelegate(
        linkListener: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetDescriptionUIModel, Any, PollDescriptionItemBinding>(
            { layoutInflater, root -> PollDescriptionItemBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetDescriptionUIModel }
        ) {

            // This block runs when a view holder is created, so setup placed outside the inner
            // bind happens once per holder rather than once per item.
            bindDescriptionItem(linkListener = linkListener)
        }

    /**
     * The three String callbacks go to the footer composable unchanged; which identifier each
     * receives is decided inside PollFeedWidgetFooterView.
     */
    fun footerDelegate(
        onExpandClick: (String) -> Unit,
        onCommentsClick: (String) -> Unit,
        openPoll: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetFooterUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetFooterUIModel }
        ) {
            bindFooterItem(onExpandClick, onCommentsClick, openPoll)
        }

    /**
     * onSelectChange receives the option model itself plus a Boolean from the option composable,
     * so the caller can tell which option changed.
     */
    fun optionDelegate(
        onSelectChange: (PollFeedWidgetOptionUIModel, Boolean) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetOptionUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetOptionUIModel }
        ) {
            bindOptionItem(onSelectChange)
        }

    fun titleDelegate(
        onItemClick: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetTitleUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetTitleUIModel }
        ) {
            bindTitleItem(onItemClick)
        }

    /**
     * The callback's named parameters pass pollId and authNeeded along, so the caller decides
     * whether to start sign-in before voting.
     */
    fun voteButtonDelegate(
        onClick: (pollId: String, authNeeded: Boolean) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetVoteButtonUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetVoteButtonUIModel }
        ) {
            bindVoteButtonItem(onClick)
        }

    /**
     * Takes no callbacks because this item only adds space; its height, padding and background all
     * come from the item.
     */
    fun verticalSpaceDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetVerticalSpaceUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetVerticalSpaceUIModel }
        ) {
            bindVerticalSpaceItem()
        }

    /**
     * Tag and author clicks are forwarded as Strings to PollFeedWidgetBottomDetailedBlockView.
     */
    fun bottomDetailedBlockDelegate(
        onTagClick: (String) -> Unit,
        onAuthorClick: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PollFeedWidgetBottomDetailedBlockUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is PollFeedWidgetBottomDetailedBlockUIModel }
        ) {
            bindBottomDetailedBlockItem(
                onTagClick = onTagClick,
                onAuthorClick = onAuthorClick
            )
        }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetDescriptionUIModel, PollDescriptionItemBinding>.bindDescriptionItem(
        linkListener: (String) -> Unit
    ) {
        // Only the horizontal padding is reset; the vertical one keeps its defaults
        binding.text.setPaddings(start = 0, end = 0)
        // The link movement method lets tapped link spans in the text react. It is set once per
        // holder because it does not depend on the item.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        bind {
            binding.root.setBackgroundType(item.backgroundMainType)
            // Both branches set maxLines because holders are recycled. Without the else, a holder
            // that last showed a short description would keep its 3-line cap when later bound to a
            // full one.
            if (item.shortDescription) binding.text.maxLines = 3
            else binding.text.maxLines = Int.MAX_VALUE
            // Text content and link wiring come from the item's structured body, so the background
            // and line limit above are the only per-item view changes made here.
            CommonContentBindingFunctions.bindDescription(
                tvDescription = binding.text,
                structuredBody = item.structuredBodyModel,
                linkListener = linkListener
            )
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetFooterUIModel, ComposeContainerBinding>.bindFooterItem(
        onExpandClick: (String) -> Unit,
        onCommentsClick: (String) -> Unit,
        openPoll: (String) -> Unit
    ) {
        bind {
            // setContent is called on every bind and replaces the ComposeView's composition, so a
            // recycled holder shows the newly bound footer instead of the old one.
            binding.composeView.setContent {
                PollFeedWidgetFooterView(
                    model = item,
                    onExpandClick = onExpandClick,
                    onCommentsClick = onCommentsClick,
                    openPoll = openPoll
                )
            }
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetOptionUIModel, ComposeContainerBinding>.bindOptionItem(
        onSelectChange: (PollFeedWidgetOptionUIModel, Boolean) -> Unit
    ) {
        bind {
            // Same per-bind setContent pattern as the footer. The option's selected state is
            // whatever the model carries, with changes reported through onSelectChange.
            binding.composeView.setContent {
                PollFeedWidgetOptionView(
                    model = item,
                    onSelectChange = onSelectChange
                )
            }
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetTitleUIModel, ComposeContainerBinding>.bindTitleItem(
        onItemClick: (String) -> Unit
    ) {
        bind {
            // Title clicks pass a String to onItemClick through the composable's onClick.
            binding.composeView.setContent {
                PollFeedItemTitle(
                    model = item,
                    onClick = onItemClick
                )
            }
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetBottomDetailedBlockUIModel, ComposeContainerBinding>.bindBottomDetailedBlockItem(
        onTagClick: (String) -> Unit,
        onAuthorClick: (String) -> Unit,
    ) {
        bind {
            // The composable gets both callbacks and decides which tag or author String to report.
            binding.composeView.setContent {
                PollFeedWidgetBottomDetailedBlockView(
                    model = item,
                    onTagClick = onTagClick,
                    onAuthorClick = onAuthorClick
                )
            }
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetVoteButtonUIModel, ComposeContainerBinding>.bindVoteButtonItem(
        onClick: (String, Boolean) -> Unit
    ) {
        bind {
            // The (String, Boolean) shape here must match the named pollId/authNeeded callback
            // from voteButtonDelegate.
            binding.composeView.setContent {
                PollFeedWidgetVoteButton(
                    model = item,
                    onClick = onClick
                )
            }
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PollFeedWidgetVerticalSpaceUIModel, ComposeContainerBinding>.bindVerticalSpaceItem() {
        bind {
            binding.composeView.setContent {
                // Horizontal padding is always applied, while the background block is passed with
                // the condition that mainBackgroundType is non-null. With no background type, only
                // the padding is used.
                val modifier = Modifier
                    .padding(horizontal = item.paddingHorizontalDp.dp)
                    .optional(item.mainBackgroundType != null) {
                        // requireValue is reached only inside the block guarded by the non-null
                        // condition above.
                        applyMainBackground(item.mainBackgroundType.requireValue())
                    }
                // Heights are given as plain numbers in dp, so sizeDp = 16 gives a 16 dp spacer
                // inside the padded, optionally backgrounded modifier.
                VerticalSpacer(height = item.sizeDp.dp, modifier = modifier)
            }
        }
    }
}
