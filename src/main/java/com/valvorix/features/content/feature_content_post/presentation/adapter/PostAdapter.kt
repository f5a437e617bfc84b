package com.valvorix.features.content.feature_content_post.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates
import com.valvorix.features.content.feature_content_post.presentation.adapter.delegates.PostDelegates

internal class PostAdapter(
    adsDugoutViewController: AdsDugoutViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (String) -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    openCommentsListener: (String) -> Unit,
    showAllCommentsListener: () -> Unit,
    voteClickListener: (
        elementId: String,
        voteValue: Int
    ) -> Unit,
    reportClickListener: (id: String) -> Unit,
    subscribeBlogListener: (id: String) -> Unit,
    openBlogClickListener: (id: String) -> Unit,
    openProfileClickListener: (id: String) -> Unit,
    tagClickListener: (title: String) -> Unit,
    retryLoadListener: () -> Unit,
    structuredBodyShownListener: (id: String) -> Unit,
    adShownListener: (id: String) -> Unit,
    adClickListener: (id: String) -> Unit,
    loadMoreResponsesListener: (id: String) -> Unit,
    replyResponseListener: (id: String) -> Unit,
    replyParentListener: (id: String) -> Unit,
    commentVoteClickListener: (
        replyId: String,
        voteValue: Int,
        resId: String
    ) -> Unit,
    expandParentListener: (id: String) -> Unit,
    commentReportClickListener: (commentId: String, username: String) -> Unit,
    commentEditClick: (commentId: String, commentText: String) -> Unit,
    commentDeleteClick: (commentId: String, username: String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    shareClickListener: (
        elementId: String,
        url: String,
        title: String,
    ) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostRelationClick: (String, String) -> Unit,
    onPostClick: (String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    openMatchBroadcastListener: (broadcastUrl: String) -> Unit,
    openMatchStatisticsListener: (statisticsUrl: String) -> Unit,
    openMatchListener: (url: String) -> Unit,
    openPlayerListener: (url: String, playerFullName: String) -> Unit,
    openStadiumListener: (staduimName: String?) -> Unit,
    matchWidgetShownListener: (String) -> Unit,
    imageClicked: (String) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    onAdminPostMenuClick: (postId: String) -> Unit,
    onAdminCommentMenuClick: (commentId: String) -> Unit,
    onDeletePostClick: () -> Unit,
    onCopyCommentClick: (commentId: String) -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
    onPremiumClick: () -> Unit,
    onCommentAppBadgeClick: (commentId: String, url: String) -> Unit,
    onCommentHeaderShown: () -> Unit,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<FeedItem>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.createLoadingDelegate(),
        PostDelegates.createTitleDelegate(),
        PostDelegates.createHeaderDelegate(openCommentsListener, shareClickListener),
        PostDelegates.createFooterDelegate(
            openCommentsListener = openCommentsListener,
            voteClickListener = voteClickListener,
            reportClickListener = reportClickListener,
            reportDialogShownListener = reportDialogShownListener,
            shareClickListener = shareClickListener,
            onAdminPostMenuClick = onAdminPostMenuClick,
            onDeletePostClick = onDeletePostClick
        ),
        PostDelegates.createSubscribeDelegate(subscribeBlogListener),
        PostDelegates.createAuthorDelegate(openBlogClickListener, openProfileClickListener, onPremiumClick),
        PostDelegates.createLoaderDelegate(),
        adsDelegatesProvider.createAdDelegate(lifecycleOwner, adShownListener, adClickListener),
        adsDelegatesProvider.createBannerAdDelegate(lifecycleOwner),
        adsDelegatesProvider.createNativeAdDelegate(lifecycleOwner),
        adsDelegatesProvider.createVideoAdDelegate(lifecycleOwner),
        TagsDelegates.createTagsDelegate(tagClickListener),
        StructuredBodyDelegates.paragraphDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.headingDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.quoteDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.imageDelegate(
            imageClickListener = imageLinkListener,
            shownChangedListener = structuredBodyShownListener,
            onContentBlockerUpdateClick = onContentBlockerUpdateClick,
            onContentBlockerCloseActionClick = onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.galleryDelegate(
            structuredBodyShownListener,
            imageClicked,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.videoDelegate(
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick,
            lifecycleOwner,
            screenKey
        ),
        StructuredBodyDelegates.socialPostDelegate(
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick,
            lifecycleOwner,
            screenKey
        ),
        StructuredBodyDelegates.iFrameDelegate(
            iFrameLinkListener,
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick,
            lifecycleOwner,
            screenKey
        ),
        StructuredBodyDelegates.playerDelegate(
            lifecycleOwner,
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick,
            screenKey
        ),
        CommonContentDelegates.createShowAllCommentsDelegate(showAllCommentsListener),
        CommonCommentsDelegates.createDelegate(
            commentTextChangedListener,
            sendCommentListener
        ),
        CommentsDelegates.createCommentDelegate(
            openProfileClickListener = openProfileClickListener,
            replyResponseClickListener = replyResponseListener,
            onVoteClickListener = commentVoteClickListener,
            onExpandParentClickListener = expandParentListener,
            onReportClickListener = commentReportClickListener,
            onDeleteClickListener = commentDeleteClick,
            onEditClickListener = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClickListener = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClickListener = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.createResponseDelegate(
            openProfileClickListener = openProfileClickListener,
            replyParentClickListener = replyParentListener,
            onVoteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            onReportClickListener = commentReportClickListener,
            onDeleteClickListener = commentDeleteClick,
            onEditClickListener = commentEditClick,
            onCopyCommentClickListener = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClickListener = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick
        ),
        MatchWidgetDelegates.createMatchWidgetDelegate(
            matchWidgetShownListener,
            openMatchBroadcastListener,
            openMatchStatisticsListener,
            openMatchListener,
            openPlayerListener,
            openStadiumListener
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentHeaderDelegate(onCommentHeaderShown),
        CommentsDelegates.createResponsesPaginationDelegate(loadMoreResponsesListener),
        CommonDelegates.errorWithActionDelegate(retryLoadListener),
        BestPostsDelegates.createFooterDelegate(openMorePostsClick),
        BestPostsDelegates.createWidgetDelegate(onBestsPostWidgetShown),
        BestPostsDelegates.createItemDelegate(onPostClick, onPostRelationClick),
        AdsDugoutDelegate.createDelegate(adsDugoutViewController),
    )
) {
    // Replaces the whole list. The diff runs asynchronously, so items may still return the
    // previous list right after this call. The differ ignores the same list instance passed again,
    // even after it was mutated, so a new list is needed to refresh rows. An empty list removes
    // every row.
    fun updateItems(data: List<FeedItem>) {
        items = data
    }
}
