/*
 * Builds the profile list's adapter delegates over a list of Any: a loader row that only inflates
 * its layout, and a post section header that shows its item's title.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.PostHeaderBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.PostHeaderItem

internal object ProfileDelegates {

    /**
     * The empty block binds nothing, so the loader row looks the same for every LoaderItem.
     */
    fun createLoaderDelegate() = adapterDelegate<LoaderItem, Any>(
        R.layout.item_profile_loader
    ) {}

    fun createPostHeaderDelegate() = adapterDelegateViewBinding<PostHeaderItem, Any, PostHeaderBinding>(
        viewBinding = { layoutInflater, root ->
            PostHeaderBinding.inflate(layoutInflater, root, false)
        },
    ) {
        bind {
            binding.title.text = item.title
        }
    }
}
