/*
 * Renders a user's posts: a header, a status switcher, post cards, empty and loading states,
 * spacing, ads and an error row with retry. It is a delegation adapter over a List<Any> diffed by
 * ItemDiffCallback, and each item is bound by the first listed delegate that accepts it. Two
 * loading delegates are registered: the shared progress row and the posts loader.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates

/**
 * Post cards get two delete callbacks. onDeleteUserPostClick becomes deleteClickListener and
 * onDeleteOwnPostClick becomes onDeleteOwnPost, so swapping them sends deletes down the wrong
 * path. onEditClick is the update action, and canBeShown is always true here. onPostsStatusClick
 * goes to the buttons switcher, not the post cards. Only the ad delegate uses lifecycleOwner and
 * screenKey.
 */
class PostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (String) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (String, String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    adShownListener: (Ad) -> Unit,
    adClickListener: (Ad) -> Unit,
    openCommentsListener: (String) -> Unit,
    onDeleteOwnPostClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPostsStatusClick: (postId: String) -> Unit,
    onAdminPostMenuClick: (postId: String) -> Unit,
    onDeleteUserPostClick: (postId: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycle = lifecycleOwner,
            screenKey = screenKey,
        ),
        ProfileDelegates.createPostHeaderDelegate(),
        CommonDelegates.progressDelegate(),
        CommonPostsDelegates.createPostDelegate(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            openCommentListener = openCommentsListener,
            reportDialogShownListener = reportDialogShownListener,
            deleteClickListener = onDeleteUserPostClick,
            updateClickListener = onEditClick,
            canBeShown = true,
            onAdminPostMenuClick = onAdminPostMenuClick,
            onDeleteOwnPost = onDeleteOwnPostClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.createPostsButtonsSwitcherDelegate(
            postsStatusClick = onPostsStatusClick,
        ),
        CommonPostsDelegates.createEmptyDelegate(),
        CommonPostsDelegates.createLoaderDelegate(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(
            actionClickListener = retryClickListener,
        ),
    ),
)
