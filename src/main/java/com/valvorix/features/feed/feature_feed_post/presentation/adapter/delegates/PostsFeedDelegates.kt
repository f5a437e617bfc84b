package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ContainerValue
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.features.feed.feature_feed_posts.databinding.FeedPostsHeaderBinding

internal object PostsFeedDelegates {

    /**
     * Header row for ContainerValue items.
     */
    fun feedHeader() = adapterDelegateViewBinding<ContainerValue, Any, FeedPostsHeaderBinding>(
        viewBinding = { layoutInflater, root ->
            FeedPostsHeaderBinding.inflate(layoutInflater, root, false)
        },
        block = {
            val serverResponse = getString(CommonStringIds.feedHeaderDefaultTitle)

            bind {
                // An empty value shows the default title. That title is looked up once when
                // the view holder is created, not on every bind.
                binding.headerText.text = item.value.ifEmpty { serverResponse }
            }
        }
    )
}
