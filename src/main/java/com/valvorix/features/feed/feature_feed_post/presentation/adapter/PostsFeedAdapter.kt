package com.valvorix.features.feed.feature_feed_post.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates.PostsFeedDelegates
import kotlin.reflect.KFunction1

/**
 * Delegates are registered in this order. An item is drawn by the first delegate that accepts it,
 * and each delegate's view type comes from its position, so reordering changes both. Every
 * constructor callback goes straight to the delegate for its item type. Diffing uses
 * ItemDiffCallback and runs off the main thread.
 */
internal class PostsFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (Any) -> Unit,
    onBlogClicked: (Any) -> Unit,
    reportClickListener: (Any, Any) -> Unit,
    retryClickListener: () -> Unit,
    openCommentsListener: (Any) -> Unit,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    reportDialogShownListener: KFunction1<Any, Unit>,
    onButtonSwitchClick: (Any) -> Unit,
    onAdminPostMenuClick: (Any) -> Unit,
    onDeletePostClick: (Any) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        PostsFeedDelegates.feedHeader(),
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),

        adsDelegatesProvider.createLifecycleAdsDelegate(
            lifecycleOwner
        ),

        CommonTagsDelegates.createTagsDelegate(),
        CommonPostsDelegates.createLoaderDelegate(),
        CommonPostsDelegates.createPostDelegate(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            openCommentsListener = openCommentsListener,
            reportDialogShownListener = reportDialogShownListener,
            onBlogClicked = onBlogClicked,
            onMenuProfileClickListener = onDeletePostClick,
            oldCommentsSupport = true,
            onAdminPostMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonNewsDelegates.emptyDelegate(),
        CommonDelegates.createCommonDelegate(),
        CommonDelegates.errorWithActionDelegate(
            retryClickListener = retryClickListener,
        ),
        CommonPostsDelegates.createPostsButtonsSwitcherDelegate(
            onButtonSwitchClick = onButtonSwitchClick,
        ),
    ),
) {

    // The new list is diffed in the background and shown once diffing finishes, not when this call
    // returns.
    fun submitItems(postItems: List<Any>) = setItems(postItems)
}
