package com.valvorix.features.feed.feature_feed_main.presentation.adapter

import androidx.lifecycle.LifecycleOwner

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PollDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PopularCommentsDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TopLeaguesLeaderboardsDelegates
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates.MainFeedDelegates

/**
 * Items are diffed off the main thread with ItemDiffCallback. Each row is then drawn by the first
 * delegate below whose type check accepts it, and view types follow this list order, so reordering
 * can change which delegate wins when two accept the same item class. No fallback delegate is
 * registered, so an item that none of them accepts fails when its view type is looked up. All
 * callbacks are fixed at construction and reach the rows only through the delegates they are
 * passed to, so changing a listener means building a new adapter. lifecycleOwner goes to both the
 * banner and the native ad delegates, while screenKey reaches only the banner delegate.
 */
class FeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (newsId: String, authorId: String?) -> Unit,
    openMatchListener: (id: String) -> Unit,
    showAllNewsListener: () -> Unit,
    showAllMatchesListener: () -> Unit,
    linkListener: (uri: String) -> Unit,
    openPostsListener: (postId: String) -> Unit,
    onMainPostClick: (postModel: Any) -> Unit,
    scrollTeaserMatchesListener: (sportId: String) -> Unit,
    reportClickListener: (newsId: String, isNews: Boolean) -> Unit,
    reportDialogShownListener: (category: String) -> Unit,
    retryClickListener: () -> Unit,
    onPostCommentsClick: (postId: String) -> Unit,
    onNewsCommentsClick: (newsId: String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openMorePostsClick: () -> Unit,
    onBestPostClick: (PostFeedModel) -> Unit,
    onPostRelationClick: (Any, String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    feedHeaderClick: () -> Unit,
    bestPostsHeaderClick: () -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (post: PostFeedModel) -> Unit,
    onDeletePostClick: (post: PostFeedModel) -> Unit,
    onPremiumClick: () -> Unit,
    onPollOptionSelectChange: (Boolean, String) -> Unit,
    onPollVoteClick: (String, List<String>) -> Unit,
    onPollTitleClick: (Int) -> Unit,
    onPollsExpandClick: () -> Unit,
    onPollsCommentsClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    onCommentVoteClick: (commentId: String, isParent: Boolean, vote: Int, type: Any) -> Unit,
    onCommentParentContentClick: (parent: Any, parentId: String) -> Unit,
    onCommentClick: (commentsId: String, needOpenKeyboard: Boolean) -> Unit,
    onCommentAuthorClick: (authorId: String) -> Unit,
    onCommentLeaveCommentClick: () -> Unit,
    onCommentAuthClick: () -> Unit,
    onCommentWidgetShown: () -> Unit,
    onCommentsFilterSelect: (selectedSort: Any) -> Unit,
    onCommentsCardShown: (postId: String, isMainPost: Boolean) -> Unit,
    onDeleteCommentClick: (id: String) -> Unit,
    onLeaderboardTagClick: (tag: String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        MainFeedDelegates.feedHeaderDelegate(feedHeaderClick),
        MainFeedDelegates.showAllNewsDelegate(showAllNewsListener),
        MainFeedDelegates.mainPostDelegate(onMainPostClick, onPostCommentsClick),
        MainFeedDelegates.mainPostLoaderDelegate(),
        PollDelegate.titleDelegate(onPollTitleClick),
        PollDelegate.descriptionDelegate(linkListener),
        PollDelegate.verticalSpaceDelegate(),
        PollDelegate.voteButtonDelegate(onPollVoteClick),
        PollDelegate.footerDelegate(
            onPollsExpandClick,
            onPollsCommentsClick,
            onPollTitleClick
        ),
        PollDelegate.optionDelegate(onPollOptionSelectChange),
        CommonMatchTeaserDelegates.createShortContainerDelegate(
            openMatchListener,
            showAllMatchesListener,
            scrollTeaserMatchesListener
        ),
        adsDelegatesProvider.createBannerDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adsDelegatesProvider.createNativeDelegate(lifecycleOwner),
        adsDelegatesProvider.createAdsFooterDelegate(),
        CommonNewsDelegates.bindNewsDelegate(
            openNewsListener,
            showIsHot = true,
            onCommentsClick = onNewsCommentsClick,
            showMessages = false
        ),
        CommonNewsDelegates.emptyDelegate(),
        CommonPostsDelegates.createPostsDelegate(
            openPostsListener,
            reportClickListener,
            onPostCommentsClick,
            reportDialogShownListener,
            onDeletePostClick = onDeletePostClick,
            onAdminPostMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick
        ),
        BestPostsDelegates.createFooterDelegate(openMorePostsClick),
        BestPostsDelegates.createHeaderDelegate(
            onBestsPostWidgetShown,
            bestPostsHeaderClick
        ),
        BestPostsDelegates.createItemDelegate(onBestPostClick, onPostRelationClick),
        RateUsDelegate.banner(
            rateUsPositiveClick,
            rateUsNegativeClick,
            rateUsCloseClick
        ),
        PopularCommentsDelegate.title(),
        PopularCommentsDelegate.filter(onCommentsFilterSelect),
        PopularCommentsDelegate.createCommentsDelegate(
            onCommentVoteClick,
            onCommentParentContentClick,
            onCommentAuthorClick,
            onCommentLeaveCommentClick,
            onCommentClick,
            onCommentWidgetShown,
            onCommentAuthClick,
            onCommentsCardShown,
            onDeleteCommentClick
        ),
        TopLeaguesLeaderboardsDelegates.createLeaderboardDelegate(
            onLeaderboardTagClick
        ),
        CommonDelegates.loadingDelegate(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener)
    ),
) {

    // Hands the list to the underlying AsyncListDiffer. The diff runs in the background, so the
    // shown rows change later, not when this returns. Passing the same list instance again is
    // ignored, so a changed feed must arrive as a new list, and the caller must not mutate a list
    // after passing it. An empty list removes every row.
    fun updateItems(data: List<Any>) {
        setItems(data)
    }

}
