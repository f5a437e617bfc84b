package com.valvorix.features.content.feature_content_poll.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PollDelegate
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * Every listener is bound into a delegate while the superclass is built, so handlers cannot be
 * swapped later without creating a new adapter. AdapterDelegatesManager picks the first delegate
 * in this list whose type check accepts an item. Order therefore matters only where two delegates
 * accept the same item, and an item that no delegate accepts makes the manager throw.
 */
class PollContentAdapter(
    lifecycleOwner: LifecycleOwner,
    adsDugoutViewController: AdsDugoutViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    linkListener: (String) -> Unit,
    commentTextChangedListener: (String) -> Unit,
    showAllCommentsListener: () -> Unit,
    openProfileClickListener: (String) -> Unit,
    tagClickListener: (String) -> Unit,
    retryLoadListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    replyResponseListener: (String) -> Unit,
    replyParentListener: (String) -> Unit,
    commentVoteClickListener: (String, String, String) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    openMatchBroadcastListener: (String) -> Unit,
    openMatchStatisticsListener: (String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPlayerListener: (String, String) -> Unit,
    openStadiumListener: (String) -> Unit,
    matchWidgetShownListener: (String) -> Unit,
    onAdminCommentMenuClick: (String) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onPollOptionSelectChange: (optionId: String, pollId: String) -> Unit,
    onPollVoteClick: (optionId: String, pollId: String) -> Unit,
    onPollsExpandClick: (String) -> Unit,
    onPollsCommentsClick: (String) -> Unit,
    onCommentAppBadgeClick: (String, String) -> Unit,
    onCommentHeaderShown: () -> Unit,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.contentHeaderDelegate(),
        CommonDelegates.dividerDelegate(),
        PollDelegate.pollHeaderDelegate(
            onOptionClick = { ignoreOptionString(it) },
        ),
        PollDelegate.pollDescriptionDelegate(
            linkListener = linkListener,
        ),
        PollDelegate.pollDividerDelegate(),
        PollDelegate.pollVoteDelegate(
            onPollVoteClick = onPollVoteClick,
        ),
        PollDelegate.pollAuthorDelegate(
            tagClickListener = tagClickListener,
            openProfileClickListener = openProfileClickListener,
        ),
        PollDelegate.otherPollsDelegate(
            onExpand = onPollsExpandClick,
            onShowComments = onPollsCommentsClick,
            onAnswerClick = { ignoreExpandString(it) },
        ),
        PollDelegate.pollOptionsDelegate(
            onPollOptionClick = onPollOptionSelectChange,
        ),
        adsDelegatesProvider.adDelegate(
            lifecycleOwner = lifecycleOwner,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.bannerAdDelegate(lifecycleOwner = lifecycleOwner),
        adsDelegatesProvider.nativeAdDelegate(lifecycleOwner = lifecycleOwner),
        adsDelegatesProvider.teaserAdDelegate(lifecycleOwner = lifecycleOwner),
        TagsDelegates.tagsDelegate(
            onTagClicked = { tag -> notifyTagClicked(tagClickListener, tag) },
        ),
        CommonContentDelegates.createShowAllCommentsDelegate(
            clickListener = showAllCommentsListener,
        ),
        CommonCommentsDelegates.createDelegate(commentTextChangedListener, sendCommentListener),
        CommentsDelegates.responseCommentDelegate(
            openProfileClickListener = openProfileClickListener,
            replyResponseListener = replyResponseListener,
            commentVoteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            reportDialogShownListener = commentReportClickListener,
            reportResponseClickListener = commentDeleteClick,
            editResponseClickListener = commentEditClick,
            reportDialogCommentIdListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.parentCommentDelegate(
            openProfileClickListener = openProfileClickListener,
            replyParentListener = replyParentListener,
            commentVoteClickListener = commentVoteClickListener,
            reportDialogCommentIdListener = reportDialogShownListener,
            reportDialogShownListener = commentReportClickListener,
            reportParentClickListener = commentDeleteClick,
            editParentClickListener = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        MatchWidgetDelegates.matchWidgetDelegate(
            onShown = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticsListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener,
        ),
        CommentsDelegates.commentsLoadingDelegate(),
        CommentsDelegates.commentsEmptyDelegate(),
        CommentsDelegates.commentsTitleDelegate(),
        CommentsDelegates.commentsHeaderDelegate(onCommentHeaderShown = onCommentHeaderShown),
        CommentsDelegates.loadMoreResponsesDelegate(
            loadMoreResponses = loadMoreResponsesListener,
        ),
        CommonDelegates.retryDelegate(
            buttonClickListener = retryLoadListener,
        ),
        AdsDugoutDelegate.adsDugoutDelegate(
            controller = adsDugoutViewController,
        ),
    ),
) {

    // Items pass through AsyncListDiffer using ItemDiffCallback. The diff runs off the main thread
    // and the updates arrive later, so adapter positions are not yet current when this returns.
    // Pass a new list each time, because submitting the same list instance again is ignored even
    // if its contents changed.
    fun updateData(data: List<Any>) {
        items = data
    }

    // The handlers live in the companion because the superclass constructor arguments are
    // evaluated before this instance exists, so instance members cannot be referenced there.
    private companion object {
        // No-op handlers for delegates whose clicks are not used on this screen
        fun ignoreOptionString(optionId: String) = Unit
        /**
         * This is bound to the other-polls answer click, so tapping an answer there has no effect.
         * ignoreOptionString likewise drops poll header option clicks, which leaves option
         * selection to pollOptionsDelegate and voting to pollVoteDelegate.
         */
        fun ignoreExpandString(id: String) = Unit

        /**
         * This adapts the tags delegate's TagModel callback to a String listener by forwarding
         * only tag.id. The poll author delegate uses the same tagClickListener.
         */
        private fun notifyTagClicked(onTagClick: (String) -> Unit, tag: TagModel) {
            onTagClick(tag.id)
        }

    }
}
