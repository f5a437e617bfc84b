/*
 * A RecyclerView adapter for the club feed, built on the adapterdelegates4 library.
 * AsyncListDifferDelegationAdapter diffs each new item list against the old one with
 * ItemDiffCallback, off the main thread. AdapterDelegatesManager then picks, for each item, the
 * delegate that renders it. Item kinds covered are ads, errors, spacing, paging, news, polls,
 * posts, the rate-us banner, popular comments, a loader and an empty state. The class itself only
 * routes the screen's callbacks into those delegates.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PollDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PopularCommentsDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * The constructor parameters are not stored as properties; each lambda is captured only by the
 * delegate it is passed to. onPollTitleClick is wired twice, into the poll title and the poll
 * footer. lifecycleOwner goes to three of the ads delegates, but screenKey reaches only the first.
 * The manager asks delegates in the order they are added here and uses the first one that accepts
 * an item, so registration order matters when two delegates match the same type. An item that no
 * delegate accepts makes the manager throw when it looks up a view type, because no fallback
 * delegate is set.
 */
internal class ClubFeedDelegatesAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    linkListener: (String) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostFeedModel) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (String, String) -> Unit,
    onBlogClick: (String) -> Unit,
    onNewsClick: (String, String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onPollOptionSelectChange: (PollFeedWidgetOptionUIModel, Boolean) -> Unit,
    onPollVoteClick: (String, Boolean) -> Unit,
    onPollTitleClick: (String) -> Unit,
    onPollsExpandClick: (String) -> Unit,
    onPollsCommentsClick: (String) -> Unit,
    onCommentVoteClick: (ScrollState, PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
    onCommentParentContentClick: (String, PopularCommentsParentContentType) -> Unit,
    onCommentAuthorClick: (String) -> Unit,
    onCommentLeaveCommentClick: () -> Unit,
    onCommentAuthClick: () -> Unit,
    onCommentsFilterSelect: (Any) -> Unit,
    onCommentClick: (String, PopularCommentsParentContentType) -> Unit,
    onCommentWidgetShown: () -> Unit,
    onCommentsCardShown: (String, Boolean) -> Unit,
    onDeleteCommentClick: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
) : AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager<List<Any>>(
            adsDelegatesProvider.createAdsDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
            ),
            adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
            adsDelegatesProvider.plainAdDelegate(),
            adsDelegatesProvider.createNativeDelegate(lifecycleOwner),
            CommonDelegates.errorWithActionDelegate(onRetryClick),
            CommonDelegates.verticalSpaceDelegate(),
            CommonDelegates.loadMoreDelegate(onLoadMore),
            CommonDelegates.loadMoreErrorDelegate(onLoadMoreRetryClick),
            CommonNewsDelegates.newsDelegate(
                onNewsClick,
                commentsClickListener = onNewsCommentsClick,
                showComments = true,
            ),
            PollDelegate.titleDelegate(onPollTitleClick),
            PollDelegate.descriptionDelegate(linkListener),
            PollDelegate.verticalSpaceDelegate(),
            PollDelegate.voteButtonDelegate(onPollVoteClick),
            PollDelegate.optionDelegate(onPollOptionSelectChange),
            PollDelegate.footerDelegate(onPollsExpandClick, onPollsCommentsClick, onPollTitleClick),
            CommonPostsDelegates.postWithVote(
                openPostListener = onPostClick,
                reportClickListener = onReportReasonClick,
                commentsClickListener = onPostCommentsClick,
                reportDialogShownListener = onReportDialogShown,
                blogClickListener = onBlogClick,
                onDeleteClick = onDeletePostClick,
                onAdminMenuClick = onAdminPostMenuClick,
                onPremiumClick = onPremiumClick,
            ),
            RateUsDelegate.banner(rateUsPositiveClick, rateUsNegativeClick, rateUsCloseClick),
            PopularCommentsDelegate.title(),
            PopularCommentsDelegate.filter(onCommentsFilterSelect),
            PopularCommentsDelegate.commentsRow(
                onVoteClick = onCommentVoteClick,
                onParentContentClick = onCommentParentContentClick,
                onAuthorClick = onCommentAuthorClick,
                onLeaveCommentClick = onCommentLeaveCommentClick,
                onCommentClick = onCommentClick,
                onCommentWidgetShown = onCommentWidgetShown,
                onAuthClick = onCommentAuthClick,
                onCommentsCardShown = onCommentsCardShown,
                onDeleteClick = onDeleteCommentClick,
            ),
            CommonNewsDelegates.loaderDelegate(),
            CommonNewsDelegates.emptyDelegate(),
        ),
    )
