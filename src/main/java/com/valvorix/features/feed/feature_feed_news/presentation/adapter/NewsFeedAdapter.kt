/*
 * Shows a mixed feed list of loaders, ads, a best-posts widget, tag info, news cards, titles,
 * errors and popular comments, diffed through AsyncListDifferDelegationAdapter with
 * ItemDiffCallback. The constructor passes the screen's callbacks into the delegates and adapts
 * them where a delegate's signature differs. The news callback swaps (newsId, link) to (link,
 * newsId), the post-relation and comment callbacks swap id and type, the vote callback rewraps the
 * scroll into a ScrollState2, and the filter callback casts its value to
 * PopularCommentsFilterType. Ad delegates share lifecycleOwner, and firebaseKey is the ad
 * delegate's screenKey.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PopularCommentsDelegate
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * AdapterDelegatesManager numbers view types in registration order, and each item goes to the
 * first delegate that accepts it. Reordering this list therefore changes the view type numbers and
 * which delegate handles an item.
 */
internal class NewsFeedAdapter(
    tagObjectId: String,
    adsProvider: AdsDelegatesProvider,
    onNewsItemClick: (link: String, newsId: String) -> Unit,
    onReloadClick: () -> Unit,
    onAdShown: (String) -> Unit,
    onAdClick: (String) -> Unit,
    onMorePostsClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onPostRelationClick: (BestPostsItemUIRelationType, String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    isShowNewsImage: Boolean,
    onCommentVoteClick: (ScrollState2, PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
    onCommentWithReplyClick: (PopularCommentsParentContentType?, String) -> Unit,
    onCommentClick: (PopularCommentsParentContentType?, String) -> Unit,
    onCommentAuthorClick: (String) -> Unit,
    onLeaveComment: () -> Unit,
    onAuthClick: () -> Unit,
    onCommentsCardShown: () -> Unit,
    onCommentsFilterSelect: (PopularCommentsFilterType) -> Unit,
    onCommentCardShown: (String, Boolean) -> Unit,
    onDeleteComment: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    firebaseKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonNewsDelegates.loaderDelegate(),
        adsProvider.createAdsDelegate(
            adShownListener = onAdShown,
            adClickListener = onAdClick,
            lifecycleOwner = lifecycleOwner,
            screenKey = firebaseKey,
        ),
        adsProvider.createLifecycleAdsDelegate(lifecycleOwner),
        adsProvider.createNativeDelegate(lifecycleOwner),
        BestPostsDelegates.createFooterDelegate(onMorePostsClick),
        BestPostsDelegates.createHeaderDelegate(onBestsPostWidgetShown),
        BestPostsDelegates.createItemDelegate(
            onPostClick = onPostClick,
            onPostRelationClick = { id, type -> onPostRelationClick(type, id) },
        ),
        CommonTagsDelegates.tagInfo(),
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.newsDelegate(
            openNewsListener = { newsId, link -> onNewsItemClick(link, newsId) },
            commentsClickListener = onCommentsClick,
            showImage = isShowNewsImage,
        ),
        CommonDelegates.featureTitleDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener = onReloadClick),
        PopularCommentsDelegate.title(),
        PopularCommentsDelegate.filter { onCommentsFilterSelect(it as PopularCommentsFilterType) },
        PopularCommentsDelegate.commentsRow(
            onVoteClick = { scroll, comment, vote ->
                onCommentVoteClick(ScrollState2(scroll.scrollValue, scroll.scrollOffset), comment, vote)
            },
            onParentContentClick = { id, type -> onCommentWithReplyClick(type, id) },
            onAuthorClick = onCommentAuthorClick,
            onLeaveCommentClick = onLeaveComment,
            onCommentClick = { id, type -> onCommentClick(type, id) },
            onCommentWidgetShown = onCommentsCardShown,
            onAuthClick = onAuthClick,
            onCommentsCardShown = onCommentCardShown,
            onDeleteClick = onDeleteComment,
        ),
    ),
) {
    // Takes the whole list each time rather than changes. The adapter's items are typed Any, so
    // FeedItem values go to the delegates unchanged. Each item needs a delegate that accepts its
    // class, or the delegates manager fails when it looks up the view type.
    fun updateItems(data: List<FeedItem>) {
        // setItems sends the list to AsyncListDiffer.submitList, so the diff runs on a background
        // thread and the shown rows change later, not when this returns. Submitting the same list
        // instance again is ignored by the differ, so callers must pass a new list for changes to
        // appear.
        setItems(data)
    }
}
