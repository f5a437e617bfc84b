/*
 * Renders a mixed feed list of Any items. New lists are diffed with ItemDiffCallback through
 * AsyncListDifferDelegationAdapter. Each item goes to the first delegate in the manager whose type
 * check accepts it, so the delegate order below sets which one wins when two match. Every
 * constructor callback is passed into one of these delegates. The adapter keeps no state of its
 * own besides the current list.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates.PostsFeedDelegates

/**
 * The callbacks keep their own names when passed on. pollLiked becomes the post delegate's report
 * click listener, and pollFailed becomes the error delegate's retry listener. The screen therefore
 * gets those clicks under these names. Both ad delegates share lifecycleOwner, and screenName is
 * passed to the ad delegate as its screenKey.
 */
internal class PostsFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    onPostClick: (PostFeedModel) -> Unit,
    openBlog: (String) -> Unit,
    pollLiked: (String, String) -> Unit,
    pollFailed: () -> Unit,
    openComments: (String) -> Unit,
    adShown: (String) -> Unit,
    adClick: (String) -> Unit,
    postReportShown: (String) -> Unit,
    openUserPosts: (Any) -> Unit,
    deleteAdminPost: (AdminActionModel) -> Unit,
    deleteUserPost: (String) -> Unit,
    openSportsSelector: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenName: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        PostsFeedDelegates.feedHeader(),
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShown,
            adClickListener = adClick,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenName,
        ),

        adsDelegatesProvider.createLifecycleAdsDelegate(
            lifecycleOwner
        ),

        CommonTagsDelegates.tagInfo(),
        CommonPostsDelegates.loader(),
        CommonPostsDelegates.postWithVote(
            openPostListener = onPostClick,
            reportClickListener = pollLiked,
            commentsClickListener = openComments,
            reportDialogShownListener = postReportShown,
            blogClickListener = openBlog,
            onDeleteClick = deleteUserPost,
            onAdminMenuClick = deleteAdminPost,
            onPremiumClick = openSportsSelector,
        ),
        CommonNewsDelegates.emptyDelegate(),
        CommonDelegates.createCommonDelegate(),
        CommonDelegates.errorWithActionDelegate(
            retryClickListener = pollFailed,
        ),
        CommonPostsDelegates.postsButtonsSwitcher(
            onPostsFeedTypeSelect = openUserPosts,
        ),
    ),
) {

    // The diff runs in the background, so the new items appear later. Passing the same list
    // instance again is ignored by the differ, so a changed list must be a new instance.
    fun submitItems(postItems: List<Any>) = setItems(postItems)
}
