/*
 * Builds adapter delegates for a feed list of mixed items, each handling one item type: a main
 * post, a loading placeholder, a header and a show-all marker. Click listeners are attached once
 * per created view holder and hand the caller's callback either the bound post id or nothing. Bind
 * blocks then refresh text, images and counters each time a holder is bound to an item.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.feed.feature_feed_main.R
import com.valvorix.features.feed.feature_feed_main.databinding.FeedHeaderBinding
import com.valvorix.features.feed.feature_feed_main.databinding.MainPostBinding
import com.valvorix.features.feed.feature_feed_main.databinding.ShowAllBinding

object MainFeedDelegates {

    /**
     * Matches only PostFeedModel items whose mainPost flag is true, so other PostFeedModel items
     * are not handled by this delegate.
     */
    fun mainPost(
        openPostListener: (String) -> Unit,
        commentsClickListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PostFeedModel, Any, MainPostBinding>(
        viewBinding = { inflater, root -> MainPostBinding.inflate(inflater, root, false) },
        on = { item, _, _ -> item is PostFeedModel && item.mainPost }
    ) {
        // Resolved once per view holder and reused on every bind.
        val redColor = getColor(ColorResources.RED_1_1)
        // Listeners are set at holder creation but read item when clicked, so they use the item
        // bound at that moment.
        binding.comments.root.setOnClickListener {
            commentsClickListener.invoke(item.id)
        }
        binding.root.setOnClickListener {
            openPostListener.invoke(item.id)
        }

        bind {
            binding.apply {
                val publicationTime = item.publicationTime
                // A zero time counts as absent; with a time and label "Live" the text is the
                // formatted date, a bullet separator, then "Live", while zero time and an empty
                // label hide the view.
                val isTimeExist = publicationTime != 0L
                val isLabelExist = item.specialLabel.isNotEmpty()
                tvTimeAndLabel.setVisible(isTimeExist || isLabelExist)
                tvTimeAndLabel.text = buildString {
                    if (isTimeExist) append(DateFormatter.formatDateWithTimeContext(context, publicationTime))
                    if (isTimeExist && isLabelExist) append(" \u2022 ")
                    if (isLabelExist) append(item.specialLabel)
                }
                with(CommonContentBindingFunctions) {
                    bindImage(ivImage, item.image)
                    bindDescription(tvSubtitle, item.structuredDescription)
                    bindTitle(tvTitle, item.title)
                    bindCommentsCounter(comments, item.commentsCount, item.postStatus)
                }
                // Runs after bindCommentsCounter on each bind, so red replaces any counter color
                // set during that call.
                comments.tvCommentsCounter.setTextColor(redColor)
            }
        }
    }

    /**
     * Layout-only delegate for LoaderItem; the empty block binds no data.
     */
    fun mainPostLoaderItem() =
        adapterDelegate<LoaderItem, Any>(
            R.layout.feed_main_posts_placeholder_item
        ) { }

    /**
     * Has no on predicate, so every FeedHeaderItem is matched by type alone.
     */
    fun feedHeader(
        feedHeaderClick: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<FeedHeaderItem, Any, FeedHeaderBinding>(
        viewBinding = { inflater, root -> FeedHeaderBinding.inflate(inflater, root, false) },
    ) {
        val title = getString(CommonStringIds.LAST_NEWS)
        binding.root.setOnClickListener {
            feedHeaderClick.invoke()
        }

        bind {
            binding.apply {
                // An empty item title falls back to the string resolved at holder creation.
                titleView.text = item.title.ifEmpty { title }
            }
        }
    }

    /**
     * Handles SectionMarker items and has no bind block because the button shows no item data.
     */
    fun showAllNews(
        showAllListener: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<SectionMarker, Any, ShowAllBinding>(
        viewBinding = { inflater, root -> ShowAllBinding.inflate(inflater, root, false) }
    ) {
        binding.showAllButton.setOnClickListener {
            showAllListener.invoke()
        }
    }
}
