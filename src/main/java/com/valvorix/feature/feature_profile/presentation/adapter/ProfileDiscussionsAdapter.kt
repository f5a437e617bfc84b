/*
 * Renders a user's discussion feed: ads, the parent content item, a comment sort selector,
 * progress, top-level comments, replies and an error row with retry. It is a delegation adapter
 * over a List<Any>. The shared ItemDiffCallback decides item identity, and the list differ
 * computes changes off the main thread, so callers replace the whole list rather than mutate it.
 * The AdapterDelegatesManager asks delegates in the order given and binds each item with the first
 * one that accepts it, so every item must match one of these seven delegates.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates

/**
 * The adapter keeps no listeners of its own and only routes them to the delegates. Top-level
 * comments get replyResponseListener as their reply callback, along with expandParentListener and
 * commentRead. Replies get replyParentListener and commentParentRead. Voting, report, edit,
 * delete, copy, admin menu, hidden-comment and premium callbacks are shared by both.
 * lifecycleOwner and screenKey go only to the ad delegate, and retryClickListener is the error
 * row's action. Swapping two callbacks of the same type here still compiles but misroutes clicks.
 */
class ProfileDiscussionsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    retryClickListener: () -> Unit,
    voteClickListener: (String, String, Vote) -> Unit,
    adShownListener: (Ad) -> Unit,
    adClickListener: (Ad) -> Unit,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (String?) -> Unit,
    replyParentListener: (String) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (ThreadComment, String) -> Unit,
    commentEditClick: (ThreadComment, String) -> Unit,
    commentDeleteClick: (String, String?) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    openContent: (ForumThread, String?) -> Unit,
    commentRead: (ThreadCommentParent, String) -> Unit,
    commentParentRead: (ThreadCommentChildren, String) -> Unit,
    commentsSortChanged: (ForumCommentsSorting) -> Unit,
    onAdminMenuClick: (commentId: String) -> Unit,
    onCopyCommentClick: (commentId: String) -> Unit,
    onShowHiddenCommentClick: (commentContent: ContentUiModel) -> Unit,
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
        ProfileDiscussionDelegates.createParentContentDelegate(
            openContent = openContent,
        ),
        ProfileDiscussionDelegates.createCommentsSortSelectorDelegate(
            onSortChanged = commentsSortChanged,
        ),
        CommonDelegates.progressDelegate(),
        CommentsDelegates.createCommentsDelegate(
            openProfileListener = openProfileListener,
            replyFeedbackListener = replyResponseListener,
            voteClickListener = voteClickListener,
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            commentRead = commentRead,
            onCopyClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createCommentReplyDelegate(
            openProfileListener = openProfileListener,
            replyListener = replyParentListener,
            voteClickListener = voteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            onCopyClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            commentRead = commentParentRead,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonDelegates.errorWithActionDelegate(
            actionClickListener = retryClickListener,
        ),
    ),
)
