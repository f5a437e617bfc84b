/*
 * Defines the two static rows of the tag matches list, the empty state and the loader, as adapter
 * delegates. Each one inflates a constant layout through its view creator and binds no data.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.tags.feature_tag_matches.TagMatchesConstants
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoadingTagMatchesItem

internal object TagMatchesDelegates {
    /**
     * Accepts only EmptyTagMatchesItem and ignores position and list, so every such item gets the
     * same empty layout.
     */
    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyTagMatchesItem, Any>(
            TagMatchesConstants.EMPTY_LAYOUT,
            { item, _, _ -> item is EmptyTagMatchesItem },
            EmptyDelegateViewCreator
        ) {
            emptyDelegateBlock()
        }

    /**
     * Has the same shape as the empty delegate, but handles LoadingTagMatchesItem and uses the
     * loader layout.
     */
    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadingTagMatchesItem, Any>(
            TagMatchesConstants.LOADER_LAYOUT,
            { item, _, _ -> item is LoadingTagMatchesItem },
            LoaderDelegateViewCreator
        ) {
            loaderDelegateBlock()
        }

    // Static layout, nothing to bind
    private fun AdapterDelegateViewHolder<EmptyTagMatchesItem>.emptyDelegateBlock() {
    }

    // Static layout, nothing to bind
    private fun AdapterDelegateViewHolder<LoadingTagMatchesItem>.loaderDelegateBlock() {
    }
}
