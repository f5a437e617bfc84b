package com.valvorix.features.clubs.club_feed.presentation.posts.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Rows of the club posts page, built by PostsUIMapper: the filter switcher, ads, posts, and the
 * loader, error, empty and load-more rows.
 */
class ClubFeedPostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    reloadListener: () -> Unit,
    postContentClickListener: (PostFeedModel) -> Unit,
    blogHeaderClickListener: (String) -> Unit,
    itemCommentsClickListener: (String) -> Unit,
    reportButtonClickListener: (String) -> Unit,
    reportDialogButtonClickListener: (String, String) -> Unit,
    loadMoreDataListener: () -> Unit,
    retryLoadClickListener: (String) -> Unit,
    likeButtonClickListener: (ButtonCategory) -> Unit,
    adminMenuClickListener: (AdminActionModel) -> Unit,
    deletePostClickListener: (String) -> Unit,
    viewLifecycleOwner: LifecycleOwner,
    adPlace: String,
    premiumClickListener: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = adPlace,
        ),
        adsDelegatesProvider.createLifecycleAdsDelegate(viewLifecycleOwner),
        adsDelegatesProvider.plainAdDelegate(),
        CommonPostsDelegates.postsButtonsSwitcher(likeButtonClickListener),
        CommonPostsDelegates.postWithVote(
            openPostListener = postContentClickListener,
            reportClickListener = reportDialogButtonClickListener,
            commentsClickListener = itemCommentsClickListener,
            reportDialogShownListener = reportButtonClickListener,
            blogClickListener = blogHeaderClickListener,
            onDeleteClick = deletePostClickListener,
            onAdminMenuClick = adminMenuClickListener,
            onPremiumClick = premiumClickListener,
        ),
        CommonDelegates.errorWithActionDelegate(reloadListener),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.loadMoreDelegate(loadMoreDataListener),
        CommonDelegates.loadMoreErrorDelegate(retryLoadClickListener),
        CommonNewsDelegates.loaderDelegate(),
        CommonNewsDelegates.emptyDelegate(),
    ),
)
