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
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Delegates are registered in list order. AdapterDelegatesManager assigns each one its view type
 * from that position and uses the first delegate that accepts an item. Reordering therefore
 * changes the view type numbers and decides which delegate wins when two accept the same item.
 * Every item type the feed mapper produces needs a matching delegate here, or the manager throws
 * when asked for its view type. AsyncListDifferDelegationAdapter diffs each new list with
 * ItemDiffCallback off the main thread, so a list must not be changed after it is handed over. The
 * lifecycle-aware ad delegates all receive the same lifecycleOwner as the screen.
 */
public class ClubFeedDelegatesAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (Any?) -> Unit,
    adClickListener: (Any?) -> Unit,
    linkListener: (Any?) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (Any?) -> Unit,
    onReportDialogShown: (Any?) -> Unit,
    onReportReasonClick: (Any?, Any?) -> Unit,
    onBlogClick: (Any?) -> Unit,
    onNewsClick: (Any?, Any?) -> Unit,
    onNewsCommentsClick: (Any?) -> Unit,
    onPostCommentsClick: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (Any?) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (Any?) -> Unit,
    onDeletePostClick: (Any?) -> Unit,
    onPremiumClick: () -> Unit,
    onPollOptionSelectChange: (Any?, Any?) -> Unit,
    onPollVoteClick: (Any?, Any?) -> Unit,
    onPollTitleClick: (Any?) -> Unit,
    onPollsExpandClick: (Any?) -> Unit,
    onPollsCommentsClick: (Any?) -> Unit,
    onCommentVoteClick: (Any?, Any?, Any?) -> Unit,
    onCommentParentContentClick: (Any?, Any?) -> Unit,
    onCommentAuthorClick: (Any?) -> Unit,
    onCommentLeaveCommentClick: () -> Unit,
    onCommentAuthClick: () -> Unit,
    onCommentsFilterSelect: (Any?) -> Unit,
    onCommentClick: (Any?, Any?) -> Unit,
    onCommentWidgetShown: () -> Unit,
    onCommentsCardShown: (Any?, Any?) -> Unit,
    onDeleteCommentClick: (Any?) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
) : AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager<Any>(
            adsDelegatesProvider.adDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
            ),
            adsDelegatesProvider.lifecycleAdDelegate(lifecycleOwner),
            adsDelegatesProvider.plainAdDelegate(),
            CommonDelegates.errorWithActionDelegate(onRetryClick),
            CommonDelegates.verticalSpaceDelegate(),
            CommonDelegates.loadMoreDelegate(onLoadMore),
            CommonDelegates.loadMoreErrorDelegate(onLoadMoreRetryClick),
            CommonNewsDelegates.newsDelegate(
                onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
                showComments = true,
            ),
            PollDelegate.titleDelegate(onPollTitleClick),
            PollDelegate.descriptionDelegate(linkListener),
            PollDelegate.verticalSpaceDelegate(),
            PollDelegate.voteButtonDelegate(onPollVoteClick),
            PollDelegate.optionDelegate(onPollOptionSelectChange),
            PollDelegate.footerDelegate(onPollsExpandClick, onPollsCommentsClick, onPollTitleClick),
            CommonPostsDelegates.postDelegate(
                onPostClick = onPostClick,
                onReportReasonClick = onReportReasonClick,
                onPostCommentsClick = onPostCommentsClick,
                onReportDialogShown = onReportDialogShown,
                onBlogClick = onBlogClick,
                onDeletePostClick = onDeletePostClick,
                onAdminPostMenuClick = onAdminPostMenuClick,
                onPremiumClick = onPremiumClick,
            ),
            RateUsDelegate.banner(rateUsPositiveClick, rateUsNegativeClick, rateUsCloseClick),
            PopularCommentsDelegate.title(),
            PopularCommentsDelegate.filter(onCommentsFilterSelect),
            PopularCommentsDelegate.commentsDelegate(
                onCommentVoteClick = onCommentVoteClick,
                onCommentParentContentClick = onCommentParentContentClick,
                onCommentAuthorClick = onCommentAuthorClick,
                onCommentLeaveCommentClick = onCommentLeaveCommentClick,
                onCommentClick = onCommentClick,
                onCommentWidgetShown = onCommentWidgetShown,
                onCommentAuthClick = onCommentAuthClick,
                onCommentsCardShown = onCommentsCardShown,
                onDeleteCommentClick = onDeleteCommentClick,
            ),
            CommonNewsDelegates.loaderDelegate(),
            CommonNewsDelegates.emptyDelegate(),
        ),
    )
