/*
 * Shows a post screen as one RecyclerView list of mixed rows: title, header, authors, body blocks,
 * tags, match widgets, ads, comments and a best-posts widget. Each row kind is drawn by an adapter
 * delegate registered in an AdapterDelegatesManager. For each item, the manager uses the first
 * registered delegate that accepts it, so registration order matters when two delegates accept the
 * same type. The constructor only routes the screen's callbacks into those delegates. Lists arrive
 * through updateItems and are diffed with ItemDiffCallback by an AsyncListDiffer, so the rows on
 * screen change only after the diff finishes.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates
import com.valvorix.features.content.feature_content_post.presentation.adapter.delegates.PostDelegates

/**
 * Several callbacks serve more than one delegate. openCommentsListener and shareClickListener
 * serve both the post header and footer. openProfileClickListener serves the author row and both
 * comment kinds, and reportDialogShownListener serves the footer and comments. Parent comments
 * call replyResponseListener, while responses call replyParentListener. lifecycleOwner and
 * screenKey go to the ad, video, social post, iFrame and player delegates. Some callbacks are
 * wrapped: a clicked tag that is not a TagModel is dropped, and a null image url is dropped. A
 * comment badge click with a null badge is dropped, and a null source is passed on as an empty
 * string.
 */
internal class PostAdapter(
    adsDugoutViewController: AdsDugoutViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (String) -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    openCommentsListener: (Boolean) -> Unit,
    showAllCommentsListener: () -> Unit,
    tagClickListener: (TagModel) -> Unit,
    voteClickListener: (PostFooterModel, VoteResult) -> Unit,
    reportClickListener: (reason: String) -> Unit,
    subscribeBlogListener: (id: String) -> Unit,
    openBlogClickListener: (id: String) -> Unit,
    openProfileClickListener: (id: String) -> Unit,
    retryLoadListener: () -> Unit,
    loadMoreResponsesListener: (id: String) -> Unit,
    replyResponseListener: (Comment) -> Unit,
    replyParentListener: (Comment) -> Unit,
    commentVoteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit,
    expandParentListener: (id: String) -> Unit,
    commentReportClickListener: (commentId: String, reason: String) -> Unit,
    commentEditClick: (commentId: String, commentText: String) -> Unit,
    commentDeleteClick: (commentId: String, isMine: Boolean) -> Unit,
    structuredBodyShownListener: (id: String) -> Unit,
    adShownListener: (id: String) -> Unit,
    adClickListener: (id: String) -> Unit,
    reportDialogShownListener: (String?) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    shareClickListener: (url: String, authorsAvailable: Boolean, isAd: Boolean) -> Unit,
    onPostClick: (String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    openMatchBroadcastListener: (matchId: String) -> Unit,
    openMatchStatisticsListener: (matchId: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
    openStadiumListener: (stadium: MatchWidgetModel) -> Unit,
    matchWidgetShownListener: (String) -> Unit,
    imageClicked: (String) -> Unit,
    onContentBlockerCloseClick: (String) -> Unit,
    onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: () -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
    onPremiumClick: () -> Unit,
    onCommentAppBadgeClick: (appBadge: AppBadgeModel, source: String) -> Unit,
    onCommentHeaderShown: () -> Unit,
    onCopyCommentClick: (text: String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.createSpaceDelegate(),
        PostDelegates.createTitleDelegate(),
        PostDelegates.createHeaderDelegate(openCommentsListener, shareClickListener),
        PostDelegates.createFooterDelegate(
            openCommentsListener = openCommentsListener,
            voteClickListener = voteClickListener,
            reportClickListener = reportClickListener,
            reportDialogShownListener = reportDialogShownListener,
            shareClickListener = shareClickListener,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeletePostClick = onDeletePostClick
        ),
        PostDelegates.createAuthorDelegate(openBlogClickListener, openProfileClickListener, onPremiumClick),
        PostDelegates.createLoaderDelegate(),
        adsDelegatesProvider.createAdsDelegate(adShownListener, adClickListener, lifecycleOwner, screenKey),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        TagsDelegates.tagsDelegate { tag -> (tag as? TagModel)?.let(tagClickListener) },
        StructuredBodyDelegates.paragraphDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.headingDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.listDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.imageDelegate({ url -> url?.let(imageLinkListener) }, structuredBodyShownListener),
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
        CommonContentDelegates.createShowAllCommentsDelegate(showAllCommentsListener),
        CommonCommentsDelegates.commentInput(commentTextChangedListener, sendCommentListener),
        CommentsDelegates.createParentCommentDelegate(
            openProfileListener = openProfileClickListener,
            replyListener = replyResponseListener,
            voteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            onReportClick = commentReportClickListener,
            onDeleteCommentClick = commentDeleteClick,
            onEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = { badge, source -> badge?.let { onCommentAppBadgeClick(it, source.orEmpty()) } },
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createCommentResponseDelegate(
            openProfileListener = openProfileClickListener,
            replyListener = replyParentListener,
            voteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            onReportClick = commentReportClickListener,
            onDeleteClick = commentDeleteClick,
            onEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = { badge, source -> badge?.let { onCommentAppBadgeClick(it, source.orEmpty()) } },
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
        BestPostsDelegates.createHeaderDelegate(onBestsPostWidgetShown),
        BestPostsDelegates.createFooterDelegate(openMorePostsClick),
        BestPostsDelegates.createItemDelegate(onPostClick, onPostRelationClick),
        // The dugout delegate is typed for feed rows; it only takes AdDugoutItem rows of this list.
        @Suppress("UNCHECKED_CAST")
        (AdsDugoutDelegate.createDelegate(adsDugoutViewController) as AdapterDelegate<List<Any>>),
    )
) {
    // Replaces the whole row list, which must already be in screen order. Every item must be
    // accepted by one of the delegates registered above, because the delegate manager raises an
    // error for an item that no delegate accepts.
    fun updateItems(data: List<Any>) {
        // The items setter submits the list to AsyncListDiffer, which runs the diff on a
        // background thread and updates the rows afterwards. Passing the same list instance that
        // is already shown is ignored, so a list changed in place is never redrawn and changes
        // must come as a new list.
        items = data
    }
}
