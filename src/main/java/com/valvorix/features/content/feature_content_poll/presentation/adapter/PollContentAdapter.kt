/*
 * Builds the list adapter for a poll's own content page: one AsyncListDifferDelegationAdapter
 * whose delegates manager shows a mixed List<Any> of poll rows (title, description, options, vote
 * button, footer, detail block), ads, tags, comments with their input and pagination, a match
 * widget, best posts, loaders and errors. The constructor takes only callbacks, ad controllers, a
 * lifecycle owner and a screen key, and hands each one to the delegates that raise or need it. One
 * callback can serve several row types; commentVoteClickListener, for example, goes to both
 * response and parent comment rows. Callers replace the whole list through updateData, and
 * ItemDiffCallback decides which rows changed before they rebind. Clicks this page does not use
 * are routed to the companion's no-op handlers.
 */
package com.valvorix.features.content.feature_content_poll.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PollDelegate
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

/**
 * The AdapterDelegatesManager gives each delegate a view type in the order it is registered here,
 * and for each row it uses the first delegate that accepts that row, so the order matters if two
 * delegates could accept the same item. lifecycleOwner and screenKey are used only by the two ads
 * delegates. The best-posts header gets an empty lambda, so the shown event of that widget goes
 * nowhere on this page.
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
    replyResponseListener: (Comment) -> Unit,
    replyParentListener: (Comment) -> Unit,
    commentVoteClickListener: (String, VoteRating, VoteResult) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, Boolean) -> Unit,
    reportDialogShownListener: (String?) -> Unit,
    openMatchBroadcastListener: (String) -> Unit,
    openMatchStatisticsListener: (String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPlayerListener: (MatchWidgetPlayerModel, String) -> Unit,
    openStadiumListener: (MatchWidgetModel) -> Unit,
    matchWidgetShownListener: (String) -> Unit,
    onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onPollOptionSelectChange: (PollFeedWidgetOptionUIModel, Boolean) -> Unit,
    onPollVoteClick: (pollId: String, authNeeded: Boolean) -> Unit,
    onPollsExpandClick: (String) -> Unit,
    onPollsCommentsClick: (String) -> Unit,
    onCommentAppBadgeClick: (AppBadgeModel?, String?) -> Unit,
    onCommentHeaderShown: () -> Unit,
    onPostClick: (String) -> Unit,
    onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    openMorePostsClick: () -> Unit,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.createSpaceDelegate(),
        PollDelegate.titleDelegate(onItemClick = { ignoreOptionString(it) }),
        PollDelegate.descriptionDelegate(linkListener = linkListener),
        PollDelegate.verticalSpaceDelegate(),
        PollDelegate.voteButtonDelegate(onClick = onPollVoteClick),
        PollDelegate.optionDelegate(onSelectChange = onPollOptionSelectChange),
        PollDelegate.footerDelegate(
            onExpandClick = onPollsExpandClick,
            onCommentsClick = onPollsCommentsClick,
            openPoll = { ignoreExpandString(it) },
        ),
        PollDelegate.bottomDetailedBlockDelegate(
            onTagClick = tagClickListener,
            onAuthorClick = openProfileClickListener,
        ),
        adsDelegatesProvider.createAdsDelegate(adShownListener, adClickListener, lifecycleOwner, screenKey),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        TagsDelegates.tagsDelegate { tag -> (tag as? TagModel)?.let { notifyTagClicked(tagClickListener, it) } },
        CommonContentDelegates.createShowAllCommentsDelegate(showAllCommentsListener),
        CommonCommentsDelegates.commentInput(commentTextChangedListener, sendCommentListener),
        CommentsDelegates.createCommentResponseDelegate(
            openProfileListener = openProfileClickListener,
            replyListener = replyResponseListener,
            voteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            onReportClick = commentReportClickListener,
            onDeleteClick = commentDeleteClick,
            onEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createParentCommentDelegate(
            openProfileListener = openProfileClickListener,
            replyListener = replyParentListener,
            voteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            onReportClick = commentReportClickListener,
            onDeleteCommentClick = commentDeleteClick,
            onEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        MatchWidgetDelegates.createMatchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener,
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentHeaderDelegate(onCommentHeaderShown),
        CommentsDelegates.createResponsesPaginationDelegate(loadMoreResponsesListener),
        CommonDelegates.errorWithActionDelegate(retryLoadListener),
        BestPostsDelegates.createHeaderDelegate(onBestsPostWidgetShown = {}),
        BestPostsDelegates.createFooterDelegate(openMorePostsClick),
        BestPostsDelegates.createItemDelegate(onPostClick, onPostRelationClick),
        // The dugout delegate is typed for feed rows; it only takes AdDugoutItem rows of this list.
        @Suppress("UNCHECKED_CAST")
        (AdsDugoutDelegate.createDelegate(adsDugoutViewController) as AdapterDelegate<List<Any>>),
    ),
) {

    // Setting items hands the list to the AsyncListDiffer, which compares it with the current list
    // on a background thread and then dispatches only the changed rows. If the same list instance
    // is submitted again, the differ ignores it, so a changed list must be passed as a new
    // instance before it is redrawn. Rows whose type no registered delegate accepts are not
    // matched by the manager.
    fun updateData(data: List<Any>) {
        items = data
    }

    // These helpers live in the companion because the lambdas that call them are built inside the
    // superclass constructor call. Instance members of the adapter cannot be referenced there yet,
    // but companion members can.
    private companion object {
        // No-op handlers for delegates whose clicks are not used on this screen
        fun ignoreOptionString(optionId: String) = Unit
        /**
         * This is bound to the footer's open-poll click, which has no effect on the poll's own
         * page. ignoreOptionString likewise drops title clicks, which leaves option selection to
         * optionDelegate and voting to voteButtonDelegate.
         */
        fun ignoreExpandString(id: String) = Unit

        /**
         * The tags delegate gives its lambda an untyped tag, and the as? TagModel cast drops any
         * tag of another type before this call. For a TagModel, only its id reaches the screen's
         * tag listener. For example, a tag whose id is "42" results in tagClickListener("42").
         * This is the same listener that the bottom detailed block receives directly as
         * onTagClick.
         */
        private fun notifyTagClicked(onTagClick: (String) -> Unit, tag: TagModel) {
            onTagClick(tag.id)
        }

    }
}
