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
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentTagFiltersUiModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel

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
 * that would also claim its items. Top-level comments get replyClickListener, while replies get
 * showInReplyClickListener and expandCommentClickListener instead. The profile, vote, report,
 * edit, delete, copy, admin, hidden-comment, premium and app-badge callbacks go to both. The two
 * ad delegates share viewLifecycleOwner, and only the ad delegate receives analyticsScreenTag.
 * reloadContentClickListener drives the full-screen error action; onRetryLoadMoreByClickListener
 * serves only the load-more error row.
 */
class CommentsAdapter(
    analyticsScreenTag: String,
    viewLifecycleOwner: LifecycleOwner,
    adsDelegatesProvider: AdsDelegatesProvider,
    openProfileClickListener: (String) -> Unit,
    showInReplyClickListener: (Comment) -> Unit,
    replyClickListener: (CommentItem) -> Unit,
    likeCommentClickListener: (String, VoteRating, VoteResult) -> Unit,
    expandCommentClickListener: (String) -> Unit,
    reportCommentClickListener: (String, String) -> Unit,
    editCommentClickListener: (String, String) -> Unit,
    deleteCommentClickListener: (String, Boolean) -> Unit,
    loadMoreClickListener: (String) -> Unit,
    reloadContentClickListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickedListener: (String) -> Unit,
    showReportCommentDialogListener: (String?) -> Unit,
    onRetryLoadMoreByClickListener: (String) -> Unit,
    onAppComment: () -> Unit,
    onAdminPanelClick: (AdminActionModel) -> Unit,
    onDebugCommentClick: (String) -> Unit,
    onHiddenCommentExpand: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onCommentsFilterClick: (CommentTagFiltersUiModel) -> Unit,
    onAllCommentsPanelClick: (CommentUiModel) -> Unit,
    onAppInstall: (AppBadgeModel?, String?) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommentsDelegates.createCommentContentBlockerDelegate(
            onUpdateClick = onAppComment
        ),
        CommentsDelegates.createParentCommentDelegate(
            openProfileListener = openProfileClickListener,
            replyListener = replyClickListener,
            voteClickListener = likeCommentClickListener,
            reportDialogShownListener = showReportCommentDialogListener,
            onReportClick = reportCommentClickListener,
            onDeleteCommentClick = deleteCommentClickListener,
            onEditClick = editCommentClickListener,
            onCopyCommentClick = onDebugCommentClick,
            onAdminCommentMenuClick = onAdminPanelClick,
            onShowHiddenCommentClick = onHiddenCommentExpand,
            onCommentAppBadgeClick = onAppInstall,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createCommentResponseDelegate(
            openProfileListener = openProfileClickListener,
            replyListener = showInReplyClickListener,
            voteClickListener = likeCommentClickListener,
            expandParentListener = expandCommentClickListener,
            onReportClick = reportCommentClickListener,
            onDeleteClick = deleteCommentClickListener,
            onEditClick = editCommentClickListener,
            reportDialogShownListener = showReportCommentDialogListener,
            onCopyCommentClick = onDebugCommentClick,
            onAdminCommentMenuClick = onAdminPanelClick,
            onShowHiddenCommentClick = onHiddenCommentExpand,
            onCommentAppBadgeClick = onAppInstall,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createResponsesPaginationDelegate(
            loadMoreResponsesListener = loadMoreClickListener,
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentsTagsFiltersDelegate(
            onCommentsFilterClick = onCommentsFilterClick,
        ),
        CommentsDelegates.createCommentsFromOtherAppDelegateFor(
            onCommentsFromOtherAppPanelClick = onAllCommentsPanelClick,
        ),
        CommonDelegates.loadMoreErrorDelegate(retryClickListener = onRetryLoadMoreByClickListener),
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickedListener,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = analyticsScreenTag,
        ),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner = viewLifecycleOwner),
        CommentNativeAdDelegate.createDelegate(),
        CommonDelegates.errorWithActionDelegate(
            retryClickListener = reloadContentClickListener,
        ),
        CommonDelegates.verticalSpaceDelegate(),
    ),
)
