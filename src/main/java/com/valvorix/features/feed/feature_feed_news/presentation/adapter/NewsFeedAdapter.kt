package com.valvorix.features.feed.feature_feed_news.presentation.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PopularCommentsDelegate
import com.valvorix.common.common_models.domain.vote.VoteResult as CommentInteraction
import com.valvorix.common.common_models.domain.news.NewsPageParams
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.ListItem
import com.valvorix.common.common_ui.presentation.ui_model.comments.CommentUI
import com.valvorix.common.common_ui.presentation.ui_model.news.NewsItem
import com.valvorix.common.common_ui.presentation.ui_model.posts.PostUI
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate.NewsFeedDelegates

/**
 * AdapterDelegatesManager numbers view types in registration order, and each item goes to the
 * first delegate that accepts it. Reordering this list therefore changes the view type numbers and
 * which delegate handles an item. The hasTag flag is true whenever tagObjectId is non-empty, so an
 * empty string means the feed has no tag.
 */
internal class NewsFeedAdapter(
    tagObjectId: String,
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (NewsPageParams, NewsItem.News) -> Unit,
    retryClickListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostClick: (PostUI) -> Unit,
    onCommentsClick: (PostUI) -> Unit,
    onPostRelationClick: (View, PostUI) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    showComments: Boolean,
    onCommentVoteClick: (Int, PostUI, CommentInteraction) -> Unit,
    onCommentParentContentClick: (Int, PostUI) -> Unit,
    onCommentClick: (PostUI, CommentUI) -> Unit,
    onCommentAuthorClick: (CommentUI) -> Unit,
    onCommentLeaveCommentClick: () -> Unit,
    onCommentAuthClick: () -> Unit,
    onCommentWidgetShown: () -> Unit,
    onCommentsFilterSelect: (String) -> Unit,
    onCommentsCardShown: (String, String) -> Unit,
    onDeleteCommentClick: (CommentUI) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<ListItem>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        NewsFeedDelegates.loaderDelegate(),
        NewsFeedDelegates.emptyDelegate(),
        adsDelegatesProvider.createAdsDelegate(
            onAdShownCallback = adShownListener,
            onAdClicked = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createBannerDelegate(lifecycleOwner),
        BestPostsDelegates.createFooterDelegate(openMorePostsClick),
        BestPostsDelegates.createHeaderDelegate(onBestsPostWidgetShown),
        BestPostsDelegates.createItemDelegate(
            onPostClick = onPostClick,
            onPostRelationClick = onPostRelationClick,
        ),
        CommonTagsDelegates.createTagInfoDelegate(),
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.newsDelegate(
            openNewsPage = openNewsListener,
            hasTag = tagObjectId.isNotEmpty(),
            onCommentsClick = onCommentsClick,
            showComments = showComments,
        ),
        CommonDelegates.featureTitleDelegate(),
        CommonDelegates.errorWithActionDelegate(errorActionClickListener = retryClickListener),
        PopularCommentsDelegate.title(),
        PopularCommentsDelegate.filter(onCommentsFilterSelect),
        PopularCommentsDelegate.commentsDelegate(
            onCommentVoteClick,
            onCommentParentContentClick,
            onCommentAuthorClick,
            onCommentLeaveCommentClick,
            onCommentClick,
            onCommentWidgetShown,
            onCommentAuthClick,
            onCommentsCardShown,
            onDeleteCommentClick,
        ),
    ),
) {
    // setItems hands the list to AsyncListDiffer. It diffs the new list against the current one in
    // the background with ItemDiffCallback, then dispatches the changes. Don't mutate the passed
    // list afterwards. A newer list submitted before the diff finishes replaces the pending one,
    // so only the latest list is shown.
    fun updateItems(data: List<ListItem>) {
        setItems(data)
    }
}
