/*
 * Builds three adapter delegates for a best-posts widget in a List<Any> adapter: a header, a post
 * card and a footer, each matched by its UI model type. Clicks are passed to lambdas the caller
 * supplies, with ids read from the bound item. Comment counts and ratings are drawn by
 * CommonContentBindingFunctions.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.BestPostsFooterBinding
import com.valvorix.common.common_delegates.databinding.BestPostsHeaderBinding
import com.valvorix.common.common_delegates.databinding.BestPostsItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

object BestPostsDelegates {

    fun createItemDelegate(
        onPostClick: (String) -> Unit,
        onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    ) = adapterDelegateViewBinding<BestPostsItemUIModel, Any, BestPostsItemBinding>(
        viewBinding = ::createItemBinding,
        block = {
            bind {
                // Everything, listeners included, is set inside bind. So when a card is recycled,
                // its fields and click targets are overwritten with the new item's values.
                binding.apply {
                    date.text = item.date
                    linkedTextType.text = item.linkedTextType
                    linkedText.text = item.linkedText
                    title.text = item.title
                    background.setBackgroundType(item.backgroundMainType)
                    linkedText.setOnClickListener {
                        onPostRelationClick.invoke(
                            when (item.type) {
                                BestPostsItemUIRelationType.BLOG -> item.blogId
                                BestPostsItemUIRelationType.AUTHOR -> item.authorId
                            },
                            item.type
                        )
                    }
                    // Clicking the card background opens the post by its postId.
                    background.setOnClickListener { onPostClick.invoke(item.postId) }
                    CommonContentBindingFunctions.bindCommentsCounter(
                        bestPostsCommentCount,
                        item.commentCount
                    )
                    CommonContentBindingFunctions.bindRating(
                        bestPostsLikesCount,
                        item.voteModel
                    )
                    // Each tag logo's visibility and image are set separately. loadImage is called
                    // whatever the show flag is.
                    bestPostsMainTag.setVisible(
                        item.showMainTagLogo
                    )
                    bestPostsMainTag.loadImage(
                        item.mainTagLogo
                    )
                    bestPostsRelatedTag.setVisible(
                        item.showRelatedTagLogo
                    )
                    bestPostsRelatedTag.loadImage(
                        item.relatedTagLogo
                    )
                }
            }
        }
    )

    /**
     * The card is inflated with attachToParent false because the RecyclerView attaches the item
     * view itself. The footer and header bindings follow the same pattern.
     */
    private fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): BestPostsItemBinding {
        return BestPostsItemBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    fun createFooterDelegate(openMorePostsClick: () -> Unit) =
        adapterDelegateViewBinding<BestPostsFooterItem, Any, BestPostsFooterBinding>(
            viewBinding = ::createFooterBinding,
            block = {
                bind {
                    // The footer shows no item data. Its bind only connects the show-more button
                    // to the callback.
                    binding.showMore.setOnClickListener { openMorePostsClick.invoke() }
                }
            }
        )

    private fun createFooterBinding(inflater: LayoutInflater, parent: ViewGroup): BestPostsFooterBinding {
        return BestPostsFooterBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    /**
     * The header root's click listener is set once, when the holder is created.
     * onBestsPostWidgetShown fires on every bind, so a header that is scrolled away and bound
     * again reports being shown again. headerClick defaults to doing nothing.
     */
    fun createHeaderDelegate(
        onBestsPostWidgetShown: () -> Unit,
        headerClick: () -> Unit = {},
    ) = adapterDelegateViewBinding<BestPostsHeaderItem, Any, BestPostsHeaderBinding>(
        viewBinding = ::createHeaderBinding,
        block = {
            binding.root.setOnClickListener { headerClick.invoke() }
            bind {
                onBestsPostWidgetShown.invoke()
            }
        }
    )

    private fun createHeaderBinding(inflater: LayoutInflater, parent: ViewGroup): BestPostsHeaderBinding {
        return BestPostsHeaderBinding.inflate(
            inflater,
            parent,
            false
        )
    }
}
