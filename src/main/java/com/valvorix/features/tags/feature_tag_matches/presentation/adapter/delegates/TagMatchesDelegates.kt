package com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.tags.feature_tag_matches.TagMatchesConstants

/**
 * Delegates for the empty and loader rows of this feature. Each inflates a fixed layout from
 * TagMatchesConstants and binds no item data.
 */
internal object TagMatchesDelegates {
    /**
     * The empty row's look comes entirely from its inflated layout.
     */
    fun emptyDelegate(): AdapterDelegate<List<FeedItem>> =
        DslListAdapterDelegate<FeedItem, FeedItem>(
            TagMatchesConstants.EMPTY_LAYOUT,
            EmptyDelegateHolderFactory(),
            {
                emptyDelegateBlock()
            },
            EmptyDelegateViewCreator
        )

    /**
     * The loader row, like the empty row, keeps no per-item state, so any recycled loader view can
     * be reused as it is.
     */
    fun loaderDelegate(): AdapterDelegate<List<FeedItem>> =
        DslListAdapterDelegate<FeedItem, FeedItem>(
            TagMatchesConstants.LOADER_LAYOUT,
            LoaderDelegateHolderFactory(),
            {
                loaderDelegateBlock()
            },
            LoaderDelegateViewCreator
        )

    // Static layout, nothing to bind
    private fun AdapterDelegateViewHolder<FeedItem>.emptyDelegateBlock() {
    }

    // Static layout, nothing to bind
    private fun AdapterDelegateViewHolder<FeedItem>.loaderDelegateBlock() {
    }
}
