/*
 * Renders one discussion thread: ads, the content the thread belongs to, the comment sort
 * selector, the main comment and its replies. It is a delegation adapter over a List<Any> diffed
 * by ItemDiffCallback, and each item is bound by the first listed delegate that accepts it.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType

/**
 * The main comment gets onNavigateToClubProfile, onEmojiLongClick and onRepliesExpandClick; the
 * replies get onNavigateToUserProfile, onEmojiClick, onEmojiShowMoreClick and onCommentRead. The
 * content row opens its content through onThreadDescriptionClick. Only the ad delegate uses
 * lifecycleOwner and recyclerName.
 */
class DiscussionAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    onNavigateToClubProfile: (userId: String) -> Unit,
    onThreadDescriptionClick: (id: String, contentType: ContentType) -> Unit,
    onReportClick: (commentId: String, userId: String) -> Unit,
    onEditClick: (commentId: String, text: String) -> Unit,
    onDeleteClick: (commentId: String, isMine: Boolean) -> Unit,
    onReportDialogShown: (commentId: String?) -> Unit,
    onAdShown: (String) -> Unit,
    onAdClick: (String) -> Unit,
    onEmojiShowMoreClick: (commentId: String) -> Unit,
    onNavigateToUserProfile: (userId: String) -> Unit,
    onEmojiClick: (comment: Comment) -> Unit,
    onEmojiLongClick: (comment: Comment) -> Unit,
    onReadMoreClick: (id: String, contentType: ContentType) -> Unit,
    onCommentRead: (createdAt: Long, isRead: Boolean?) -> Unit,
    onRepliesExpandClick: (isRead: Boolean?, commentId: String) -> Unit,
    onSortChanged: (DiscussionCommentsSortUIType) -> Unit,
    onMenuClick: (action: AdminActionModel) -> Unit,
    onCopyClick: (text: String) -> Unit,
    onShowHiddenCommentsClick: (commentId: String) -> Unit,
    onAdPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    recyclerName: String,
    onVoteClick: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = onAdShown,
            adClickListener = onAdClick,
            lifecycleOwner = lifecycleOwner,
            screenKey = recyclerName,
        ),
        ProfileDiscussionDelegates.createParentContentDelegate(
            openContent = onThreadDescriptionClick,
        ),
        ProfileDiscussionDelegates.createCommentsSortSelectorDelegate(
            commentsSortChanged = onSortChanged,
        ),
        CommentsDelegates.createParentCommentDelegate(
            openProfileListener = onNavigateToClubProfile,
            replyListener = onEmojiLongClick,
            voteClickListener = onVoteClick,
            reportDialogShownListener = onReportDialogShown,
            onReportClick = onReportClick,
            onDeleteCommentClick = onDeleteClick,
            onEditClick = onEditClick,
            onCopyCommentClick = onCopyClick,
            onAdminCommentMenuClick = onMenuClick,
            commentParentRead = onRepliesExpandClick,
            onShowHiddenCommentClick = onShowHiddenCommentsClick,
            onPremiumClick = onAdPremiumClick,
        ),
        CommentsDelegates.createCommentResponseDelegate(
            openProfileListener = onNavigateToUserProfile,
            replyListener = onEmojiClick,
            voteClickListener = onVoteClick,
            expandParentListener = onEmojiShowMoreClick,
            onReportClick = onReportClick,
            onDeleteClick = onDeleteClick,
            onEditClick = onEditClick,
            reportDialogShownListener = onReportDialogShown,
            commentRead = onCommentRead,
            onCopyCommentClick = onCopyClick,
            onAdminCommentMenuClick = onMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentsClick,
            onPremiumClick = onAdPremiumClick,
        ),
    ),
) {

    /**
     * Replaces the whole list; the differ works out the changes off the main thread.
     */
    fun submitList(list: List<Any>) {
        // Assigning items hands the list to the AsyncListDiffer, because
        // AsyncListDifferDelegationAdapter's setter calls submitList, and the differ compares it
        // with the current list through ItemDiffCallback. Submitting the same list instance again
        // is ignored, so pass a new list rather than mutating the old one. Reading items right
        // after this call returns the differ's current list, which keeps the old contents until
        // the diff result is dispatched on the main thread.
        items = list
    }
}
