package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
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

internal class NewsDelegationAdapter(
    adsDugoutViewController: AdsDugoutViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (input: String) -> Unit,
    sourceClickListener: (id: String) -> Unit,
    textLinkListener: (url: String) -> Unit,
    imageLinkListener: (url: String?) -> Unit,
    iFrameLinkListener: (url: String) -> Unit,
    openCommentsListener: () -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (tag: String) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (id: String) -> Unit,
    structuredBodyShownListener: (type: String) -> Unit,
    adShownListener: (model: Any) -> Unit,
    adClickListener: (url: String) -> Unit,
    loadMoreResponsesListener: (parentId: String) -> Unit,
    replyResponseListener: (replyCommentId: String, parentCommentId: String) -> Unit,
    replyParentListener: (parentCommentId: String) -> Unit,
    commentVoteClickListener: (newsId: String, responseId: String, isPlusClick: Boolean) -> Unit,
    expandParentListener: (parentCommentId: String) -> Unit,
    commentReportClickListener: (commentId: String, responseId: String) -> Unit,
    commentEditClick: (commentId: String, responseId: String) -> Unit,
    commentDeleteClick: (commentId: String, responseId: String) -> Unit,
    openMatchBroadcastListener: (bc: Any) -> Unit,
    openMatchStatisticsListener: (matchId: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPlayerListener: (playerId: String, matchId: String?) -> Unit,
    openStadiumListener: (stadiumId: String) -> Unit,
    matchWidgetShownListener: (matchId: String) -> Unit,
    reportDialogShownListener: (commentId: String) -> Unit,
    reportNewsClickListener: (reason: String) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (link: String, itemId: String, itemType: String) -> Unit,
    imageClicked: (url: String) -> Unit,
    onAdminMenuClick: (isHidden: Boolean) -> Unit,
    onCopyCommentClick: (url: String) -> Unit,
    onShowHiddenCommentClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onCommentAppBadgeClick: (url: String, authorId: String) -> Unit,
    onCommentHeaderShown: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<FeedItem>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<FeedItem>>(
        CommonContentDelegates.createSpaceDelegate(),
        NewsDelegates.createUserDelegate(openUserListener),
        NewsDelegates.headerDelegate(
            openCommentsListener,
            shareClickListener,
        ),
        NewsDelegates.footerDelegate(
            openCommentsListener,
            shareClickListener,
            reportNewsClickListener,
            reportNewsDialogShowListener,
        ),
        NewsDelegates.sourceDelegate(
            sourceClickListener,
        ),
        NewsDelegates.loaderDelegate(),
        adsDelegatesProvider.createAdDelegate(lifecycleOwner),
        adsDelegatesProvider.createAdViewDelegate(lifecycleOwner),
        adsDelegatesProvider.createTrackedAdDelegate(lifecycleOwner, adShownListener, adClickListener),
        adsDelegatesProvider.createAdPlaceholderDelegate(lifecycleOwner),
        TagsDelegates.createTagsDelegate(tagClickListener),

        StructuredBodyDelegates.createTextDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.createTextHeaderDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.createTextLinkDelegate(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.createImageDelegate(imageLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.createImageGalleryDelegate(structuredBodyShownListener, imageClicked),
        StructuredBodyDelegates.createVideoDelegate(
            structuredBodyShownListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        StructuredBodyDelegates.createEmbedDelegate(
            structuredBodyShownListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        StructuredBodyDelegates.createIFrameDelegate(
            iFrameLinkListener = iFrameLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        StructuredBodyDelegates.createAdBlockDelegate(
            lifecycleOwner,
            structuredBodyShownListener,
            screenKey = screenKey,
        ),

        MatchWidgetDelegates.createMatchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticsListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener,
        ),

        CommonContentDelegates.createLoadAllCommentsDelegate(openAllCommentsListener),

        CommonCommentsDelegates.createCommentInputDelegate(commentTextChangedListener, sendCommentListener),
        CommentsDelegates.createCommentDelegate(
            openUserListener,
            replyResponseListener,
            commentVoteClickListener,
            expandParentListener,
            commentReportClickListener,
            commentDeleteClick,
            commentEditClick,
            reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onCommentAppBadgeClick = onCommentAppBadgeClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createReplyDelegate(
            openUserListener,
            replyParentListener,
            commentVoteClickListener,
            reportDialogShownListener,
            commentReportClickListener,
            commentDeleteClick,
            commentEditClick,
            onCopyCommentClick,
            onAdminMenuClick,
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
        AdsDugoutDelegate.createDelegate(adsDugoutViewController),
    ),
) {

    // The list is diffed asynchronously and applied later on the main thread. The caller must not
    // change it after passing it in. AsyncListDiffer skips a submit when it gets the same list
    // instance it already holds. Changes made inside that list are never shown unless a new list
    // is passed.
    fun updateItems(data: List<FeedItem>) {
        setItems(data)
    }

}
