/*
 * Renders a user's posts: a header, post cards, empty and loading states,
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
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates

/**
 * Post cards get two delete callbacks. onDeleteUserPostClick becomes deleteClickListener and
 * onDeleteOwnPostClick becomes onDeleteOwnPost, so swapping them sends deletes down the wrong
 * path. onEditClick is the update action. Only the ad delegate uses lifecycleOwner and screenKey.
 */
class PostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (PostFeedModel) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (String, String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openCommentsListener: (String) -> Unit,
    onDeleteOwnPostClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeleteUserPostClick: (postId: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        ProfileDelegates.createPostHeaderDelegate(),
        CommonDelegates.loadMoreDelegate(),
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            commentsClickListener = openCommentsListener,
            reportDialogShownListener = reportDialogShownListener,
            onDeleteClick = onDeleteUserPostClick,
            onEditClick = onEditClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeleteOwnPostClick = onDeleteOwnPostClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.empty(),
        CommonPostsDelegates.loader(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(
            retryClickListener = retryClickListener,
        ),
    ),
)
