/*
 * Renders the main feed as one RecyclerView list of mixed item types, with one delegate for each
 * kind of row, covering posts, polls, match teasers, ads, news, best posts, popular comments,
 * leaderboards, and loading, spacing and error rows. Callers build the adapter once with every
 * click and visibility callback, then hand it whole new lists through updateItems. Each list is
 * diffed off the main thread against the previous one, and each item is bound by whichever
 * registered delegate accepts it. The callbacks only carry user actions out, and the adapter holds
 * no feed state beyond its current list.
 */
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
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates.MainFeedDelegates

/**
 * Every callback and the lifecycleOwner go into delegate factories at construction, and nothing
 * here stores or replaces them, so changing a callback later means building a new adapter.
 * AdapterDelegatesManager numbers delegates by registration order. For each item it asks them in
 * that order and uses the first that accepts it, so this order settles ties between delegates that
 * accept the same item. No fallback delegate is set, so an item that no delegate accepts makes the
 * manager throw. ItemDiffCallback decides which old and new items count as the same row.
 */
class FeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (newsId: String, link: String) -> Unit,
    openMatchListener: (id: String) -> Unit,
    showAllNewsListener: () -> Unit,
    showAllMatchesListener: () -> Unit,
    linkListener: (uri: String) -> Unit,
    openPostsListener: (post: PostFeedModel) -> Unit,
    onMainPostClick: (postId: String) -> Unit,
    scrollTeaserMatchesListener: (isScrolled: Boolean) -> Unit,
    reportClickListener: (postId: String, reason: String) -> Unit,
    reportDialogShownListener: (category: String) -> Unit,
    retryClickListener: () -> Unit,
    onPostCommentsClick: (postId: String) -> Unit,
    onNewsCommentsClick: (newsId: String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openMorePostsClick: () -> Unit,
    onBestPostClick: (postId: String) -> Unit,
    onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    feedHeaderClick: () -> Unit,
    bestPostsHeaderClick: () -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (action: AdminActionModel) -> Unit,
    onDeletePostClick: (postId: String) -> Unit,
    onPremiumClick: () -> Unit,
    onPollOptionSelectChange: (PollFeedWidgetOptionUIModel, Boolean) -> Unit,
    onPollVoteClick: (pollId: String, authNeeded: Boolean) -> Unit,
    onPollTitleClick: (pollId: String) -> Unit,
    onPollsExpandClick: (pollId: String) -> Unit,
    onPollsCommentsClick: (pollId: String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    onCommentVoteClick: (ScrollState, PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
    onCommentParentContentClick: (id: String, type: PopularCommentsParentContentType?) -> Unit,
    onCommentClick: (contentId: String, type: PopularCommentsParentContentType?) -> Unit,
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
        MainFeedDelegates.feedHeader(feedHeaderClick),
        MainFeedDelegates.showAllNews(showAllNewsListener),
        MainFeedDelegates.mainPost(onMainPostClick, onPostCommentsClick),
        MainFeedDelegates.mainPostLoaderItem(),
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
        CommonMatchTeaserDelegates.matchShortTeaserContainer(
            openMatchListener,
            showAllMatchesListener,
            scrollTeaserMatchesListener
        ),
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adsDelegatesProvider.createNativeDelegate(lifecycleOwner),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        CommonNewsDelegates.newsDelegate(
            openNewsListener,
            commentsClickListener = onNewsCommentsClick
        ),
        CommonNewsDelegates.emptyDelegate(),
        CommonPostsDelegates.postWithVote(
            openPostsListener,
            reportClickListener,
            onPostCommentsClick,
            reportDialogShownListener,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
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
        PopularCommentsDelegate.commentsRow(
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
        TopLeaguesLeaderboardsDelegates.createLeaderboardsDelegate(
            onLeaderboardTagClick
        ),
        CommonDelegates.loadMoreDelegate(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener)
    ),
) {

    // Callers pass the complete list to show, not a patch, because any row absent from data is
    // removed from the screen. Items may be of any type, but each one must be accepted by one of
    // the delegates registered above. An empty list clears the feed.
    fun updateItems(data: List<Any>) {
        // setItems submits the list to AsyncListDiffer. The diff runs on a background thread and
        // the changes are dispatched on the main thread, so right after this returns the adapter
        // may still show the old list. The differ skips a list that is the same instance as its
        // current one, so mutating and resubmitting that same list changes nothing on screen; each
        // update needs a new list. When lists arrive quickly, only the most recent submission is
        // applied.
        setItems(data)
    }

}
