/*
 * Renders the news detail screen as one RecyclerView list. Each row goes to whichever registered
 * adapter delegate claims it: spacing, title, header, footer, source, loaders, ads, tags,
 * structured body blocks, the match widget, comment input, comments with their pagination, and an
 * error row with retry. The class adds no fields of its own. Each click, show and text callback
 * comes in through the constructor and is wired straight into the delegate that raises it. Rows
 * arrive through updateItems and are compared with ItemDiffCallback before the view changes. The
 * lifecycle owner and screen key reach the video, social post, iframe, player and ads delegates.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

/**
 * The constructor parameters are plain arguments used only in the super call, so each listener
 * lives inside the delegate built from it and cannot be swapped without building a new adapter.
 * AdapterDelegatesManager asks the delegates in registration order and uses the first whose
 * isForViewType accepts an item, so where two could match, the earlier one wins, and a row none
 * accepts makes it throw. Some listeners are shared: openUserListener serves title, parent and
 * response rows. openCommentsListener and shareClickListener serve header and footer. The vote,
 * report, edit, delete, copy, admin and badge callbacks serve both comment row types.
 */
internal class NewsDelegationAdapter(
    adsDugoutViewController: AdsDugoutViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (input: String) -> Unit,
    sourceClickListener: (id: String) -> Unit,
    textLinkListener: (url: String) -> Unit,
    imageLinkListener: (url: String?) -> Unit,
    iFrameLinkListener: (url: String) -> Unit,
    openCommentsListener: (Boolean) -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (tag: Any) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (id: String) -> Unit,
    structuredBodyShownListener: (type: String) -> Unit,
    adShownListener: (adUnitId: String) -> Unit,
    adClickListener: (url: String) -> Unit,
    loadMoreResponsesListener: (parentId: String) -> Unit,
    replyResponseListener: (comment: CommentItem) -> Unit,
    replyParentListener: (comment: Comment) -> Unit,
    commentVoteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit,
    expandParentListener: (parentCommentId: String) -> Unit,
    commentReportClickListener: (commentId: String, userId: String) -> Unit,
    commentEditClick: (commentId: String, text: String) -> Unit,
    commentDeleteClick: (commentId: String, isMine: Boolean) -> Unit,
    openMatchBroadcastListener: (matchId: String) -> Unit,
    openMatchStatisticsListener: (matchId: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
    openStadiumListener: (stadium: MatchWidgetModel) -> Unit,
    matchWidgetShownListener: (matchId: String) -> Unit,
    reportDialogShownListener: (commentId: String?) -> Unit,
    reportNewsClickListener: (reason: String) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (url: String, authorsAvailable: Boolean, isAd: Boolean) -> Unit,
    imageClicked: (url: String) -> Unit,
    onAdminMenuClick: (action: AdminActionModel) -> Unit,
    onCopyCommentClick: (text: String) -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
    onPremiumClick: () -> Unit,
    onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
    onCommentHeaderShown: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.createSpaceDelegate(),
        NewsDelegates.title(openUserListener),
        NewsDelegates.header(
            openCommentsListener,
            shareClickListener,
        ),
        NewsDelegates.footer(
            openCommentsListener,
            shareClickListener,
            reportNewsClickListener,
            reportNewsDialogShowListener,
        ),
        NewsDelegates.source(
            sourceClickListener,
        ),
        NewsDelegates.loader(),
        adsDelegatesProvider.createAdsDelegate(adShownListener, adClickListener, lifecycleOwner, screenKey),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        TagsDelegates.tagsDelegate(tagClickListener),

        StructuredBodyDelegates.paragraphDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.headingDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.listDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.imageDelegate(imageLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.galleryDelegate(structuredBodyShownListener, imageClicked),
        StructuredBodyDelegates.videoDelegate(
            structuredBodyShownListener,
            lifecycleOwner = lifecycleOwner,
            key = screenKey,
        ),
        StructuredBodyDelegates.socialPostDelegate(
            structuredBodyShownListener,
            lifecycleOwner = lifecycleOwner,
            key = screenKey,
        ),
        StructuredBodyDelegates.iFrameDelegate(
            iFrameClickListener = iFrameLinkListener,
            shownChangedListener = structuredBodyShownListener,
            lifecycleOwner = lifecycleOwner,
            key = screenKey,
        ),
        StructuredBodyDelegates.playerDelegate(
            lifecycleOwner,
            structuredBodyShownListener,
            key = screenKey,
        ),

        MatchWidgetDelegates.createMatchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener,
        ),

        CommonContentDelegates.createShowAllCommentsDelegate(openAllCommentsListener),

        CommonCommentsDelegates.commentInput(commentTextChangedListener, sendCommentListener),
        CommentsDelegates.createParentCommentDelegate(
            openProfileListener = openUserListener,
            replyListener = replyResponseListener,
            voteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            onReportClick = commentReportClickListener,
            onDeleteCommentClick = commentDeleteClick,
            onEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createCommentResponseDelegate(
            openProfileListener = openUserListener,
            replyListener = replyParentListener,
            voteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            onReportClick = commentReportClickListener,
            onDeleteClick = commentDeleteClick,
            onEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentHeaderDelegate(onCommentHeaderShown),
        CommentsDelegates.createResponsesPaginationDelegate(
            loadMoreResponsesListener = loadMoreResponsesListener,
        ),

        CommonDelegates.errorWithActionDelegate(retryLoadListener),
        // The dugout delegate is typed for feed rows; it only takes AdDugoutItem rows of this list.
        @Suppress("UNCHECKED_CAST")
        (AdsDugoutDelegate.createDelegate(adsDugoutViewController) as AdapterDelegate<List<Any>>),
    ),
) {

    // Hands the list to the AsyncListDiffer behind the adapter. ItemDiffCallback compares it with
    // the current rows on a background thread, and the RecyclerView changes only when that result
    // is posted back, so items and itemCount still show the old list right after this call
    // returns. If a newer list is submitted before a diff finishes, the older result is dropped
    // and the latest list wins. Passing the list instance already shown does nothing, so changes
    // must arrive as a new list. An empty list removes every row.
    fun updateItems(data: List<FeedItem>) {
        // Kotlin's read-only List is covariant, so a List<FeedItem> is accepted where the
        // adapter's List<Any> is expected. Because of this parameter type, every row sent through
        // here must be a FeedItem subtype, whatever its kind, even though the delegates themselves
        // are typed for Any. The differ keeps the submitted list as its current rows, so the
        // caller must not mutate it afterwards.
        setItems(data)
    }

}
