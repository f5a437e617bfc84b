/*
 * Drives the comments list: one RecyclerView adapter holds a mixed list of Any items and renders
 * each through a matching delegate. Comments, replies, pagination rows, loaders, empty and error
 * states, tag filters, ads and spacers therefore share a single list. List updates are diffed off
 * the main thread with ItemDiffCallback before they are dispatched to the view. The adapter keeps
 * no state of its own; every user action goes straight out through the constructor callbacks,
 * which the host supplies once when it builds the adapter. Several callbacks are shared by the
 * top-level comment delegate and the reply delegate, so one handler receives the same arguments
 * from either kind of row.
 */
package com.valvorix.features.feature_comments.presentation.adapter

import androidx.lifecycle.LifecycleOwner

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_comments.presentation.adapter.delegate.CommentNativeAdDelegate

/**
 * Delegates are registered in the order listed, and the manager gives an item to the first
 * delegate whose type check accepts it. A new delegate must therefore come before any broader one
 * that would also claim its items. Top-level comments get replyResponseListener, with
 * expandParentListener as the more-replies handler, while replies get replyParentListener instead.
 * The profile, vote, report, edit, delete, copy, admin, hidden-comment, premium and app-badge
 * callbacks go to both. The three ad delegates share lifecycleOwner, and only the placeholder
 * receives screenKey. retryLoadListener drives the full-screen error action; onLoadMoreRetryClick
 * serves only the load-more error row.
 */
class CommentsAdapter(
    screenKey: String,
    lifecycleOwner: LifecycleOwner,
    adsDelegatesProvider: AdsDelegatesProvider,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (String) -> Unit,
    replyParentListener: (String) -> Unit,
    voteClickListener: (String, Boolean, Boolean) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, String) -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    retryLoadListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onContentBlockerUpdateCLick: () -> Unit,
    onAdminMenuClick: (String) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onCommentsFilterClick: (String) -> Unit,
    onCommentsFromOtherAppPanelClick: (String) -> Unit,
    onCommentAppBadgeClick: (itemId: String, logoUrl: String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommentsDelegates.createCommentContentBlockerDelegate(
            onContentBlockerUpdateCLick = onContentBlockerUpdateCLick
        ),
        CommentsDelegates.createCommentsDelegate(
            onItemClick = openProfileListener,
            replyResponseListener = replyResponseListener,
            onItemLikedClick = voteClickListener,
            moreRepliesClickListener = expandParentListener,
            onReportClick = commentReportClickListener,
            onDeleteClick = commentDeleteClick,
            onEditClick = commentEditClick,
            onReportDialogShown = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
            onAppBadgeClick = onCommentAppBadgeClick,
        ),
        CommentsDelegates.createReplyCommentsDelegate(
            onItemClick = openProfileListener,
            replyParentListener = replyParentListener,
            onItemLikedClick = voteClickListener,
            onReportDialogShown = reportDialogShownListener,
            onReportClick = commentReportClickListener,
            onDeleteClick = commentDeleteClick,
            onEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
            onAppBadgeClick = onCommentAppBadgeClick,
        ),
        CommentsDelegates.createResponsesPaginationDelegate(
            paginationListener = loadMoreResponsesListener,
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentsTagsFiltersDelegate(
            onTagClicked = onCommentsFilterClick,
        ),
        CommentsDelegates.createCommentsFromOtherAppDelegate(
            onCommentsFromOtherAppClicked = onCommentsFromOtherAppPanelClick,
        ),
        CommonDelegates.loadMoreErrorDelegate(onLoadMoreRetryClick = onLoadMoreRetryClick),
        adsDelegatesProvider.createAdDelegate(
            lifecycleOwner = lifecycleOwner,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createAdLoaderDelegate(lifecycleOwner = lifecycleOwner),
        adsDelegatesProvider.createAdPlaceholderDelegate(
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        CommentNativeAdDelegate.createDelegate(),
        CommonDelegates.errorWithActionDelegate(
            onActionClicked = retryLoadListener,
        ),
        CommonDelegates.createSpaceDelegate(),
    ),
)
