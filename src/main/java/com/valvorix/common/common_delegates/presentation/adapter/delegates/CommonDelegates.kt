/*
 * Builds the RecyclerView adapter delegates shared across screens, each matching one item type in
 * a List<Any>. Delegates that take a layout id size their view from the item's dp values on every
 * bind. Delegates built with view binding inflate a generated binding class instead. Callbacks
 * passed to the factories are captured in closures: the error delegates attach click listeners
 * once per view holder, while the load-more and title delegates call theirs from bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.CommonDelegateIds
import com.valvorix.common.common_delegates.databinding.DelegateViewBinding
import com.valvorix.common.common_delegates.databinding.EmptyStateBinding
import com.valvorix.common.common_delegates.databinding.FeatureTitleBinding
import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.FeatureTitleUiModel
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUiModel
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.help.BackgroundItem

object CommonDelegates {
    /**
     * The loading row shown while the next page loads: a [LoaderItem] at any position.
     */
    fun createCommonDelegate(): AdapterDelegate<List<Any>> {
        // Besides the type check, LoaderMatcher::matches must accept the item, and
        // LoaderViewCreator creates the view in place of the default inflater; the empty block
        // means nothing is bound.
        return adapterDelegate<LoaderItem, Any>(
            layout = CommonDelegateIds.loaderLayout,
            on = LoaderMatcher::matches,
            layoutInflater = LoaderViewCreator::createView,
        ) {}
    }

    /**
     * The item's size becomes the view's width while its height fills the parent, so this spacer
     * separates items in a horizontal list.
     */
    fun horizontalSpaceDelegate(): AdapterDelegate<List<Any>> {
        return adapterDelegate<HorizontalSpaceUiModel, Any>(CommonDelegateIds.SPACE) {
            bind {
                // Edits the inflated view's own layout params in place; the item's size is in dp
                // and converted to pixels on each bind.
                with(itemView.layoutParams) {
                    width = context.dpToPx(item.size)
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    fun verticalSpaceDelegate(): AdapterDelegate<List<Any>> {
        // Shares the SPACE layout with the horizontal spacer but sets the height from item.height
        // and the width to fill the parent.
        return adapterDelegate<SpaceItem, Any>(CommonDelegateIds.SPACE) {
            bind {
                with(itemView.layoutParams) {
                    height = context.dpToPx(item.height)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    fun mainBackgroundDelegate(): AdapterDelegate<List<Any>> {
        // The height comes from item.size in dp, and the background type is applied after the size
        // on every bind, so a recycled view takes the new item's look.
        return adapterDelegate<BackgroundItem, Any>(CommonDelegateIds.MAIN_BACKGROUND) {
            bind {
                with(itemView.layoutParams) {
                    height = context.dpToPx(item.size)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                itemView.setBackgroundType(item.type)
            }
        }
    }

    fun errorWithActionDelegate(retryClickListener: () -> Unit): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<ErrorItem, Any, EmptyStateBinding>(
            { layoutInflater, root -> EmptyStateBinding.inflate(layoutInflater, root, false) }
        ) {
            // Set once when the view holder is created; there is no bind block, so nothing from
            // the ErrorItem is shown on the view.
            binding.retryButton.setOnClickListener {
                retryClickListener()
            }
        }
    }

    fun loadMoreDelegate(loadMoreClickListener: (() -> Unit)? = null): AdapterDelegate<List<Any>> {
        // Matches CommentSortComparator items; when no listener is passed, binding the row does
        // nothing.
        return adapterDelegate<CommentSortComparator, Any>(CommonDelegateIds.LOAD_MORE) {
            // Invoked each time the item is bound.
            bind {
                loadMoreClickListener?.invoke()
            }
        }
    }

    fun loadMoreErrorDelegate(retryClickListener: (String) -> Unit): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<LoadMoreErrorItem, Any, DelegateViewBinding>(
            { layoutInflater, root -> DelegateViewBinding.inflate(layoutInflater, root, false) }
        ) {
            binding.actionButton.setOnClickListener {
                // item is read when the click happens, so the id passed is that of the item bound
                // at that moment, even after the view was recycled.
                retryClickListener(item.id)
            }
        }
    }

    /**
     * With no listener, only the title text and background are applied.
     */
    fun featureTitleDelegate(titleClickListener: ((String) -> Unit)? = null): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<FeatureTitleUiModel, Any, FeatureTitleBinding>(
            { layoutInflater, root -> FeatureTitleBinding.inflate(layoutInflater, root, false) }
        ) {
            // Title and background are set on every bind so a recycled view never keeps the
            // previous item's text.
            bind {
                binding.title.text = item.title
                binding.root.setBackgroundType(item.backgroundMainType)
                // The listener is notified on every bind, not on a click.
                titleClickListener?.invoke(item.id)
            }
        }
    }
}
