/*
 * Builds the tag feed's list adapter from a fixed set of adapter delegates, one or more per widget
 * kind: statistics, ads, polls, posts, news, transfers, match teasers, player recommendations, tag
 * information, team rank, last match stats, leaderboards, career history and popular lineup. The
 * screen supplies every click and state-saving callback through the constructor, and each callback
 * is wired into the delegates that raise it. Items arrive as a List<Any> through replaceItems.
 * They are diffed with ItemDiffCallback off the main thread, and then the matching delegate binds
 * each one.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CareerPlayHistoryDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CareerTransferHistoryDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayerLastMatchStatsWidgetDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PollDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamPopularLineupDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamRankInTournamentDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TopLeaguesLeaderboardsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.TagInformationWidget

/**
 * The AdapterDelegatesManager checks delegates in the order listed, so for each item the first
 * delegate that accepts it wins. No fallback delegate is set, so an item that no delegate accepts
 * makes the manager throw. Several callbacks are shared between widgets: openMatchListener serves
 * match teasers and the last-match-stats widget, onTransferClick serves both transfer widgets,
 * onPlayerClick serves recommendations and the lineup, and onPollTitleClick also opens the poll
 * from its footer. The tag-information and last-match-stats delegates hand back values that are
 * turned into strings with toString before reaching the callbacks. bitmapCapture may be null and
 * is passed as is to every delegate that takes it.
 */
internal class MainFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (newsId: String, link: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPostsListener: (post: PostFeedModel) -> Unit,
    onStatisticSeasonClick: () -> Unit,
    linkListener: (url: String) -> Unit,
    onKeyStatisticsClick: () -> Unit,
    onStatisticRankingStatsClick: () -> Unit,
    onPlayerClick: (playerId: String) -> Unit,
    rankingStatsShown: () -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (postId: String, reason: String) -> Unit,
    adShownListener: (adUnitId: String) -> Unit,
    adClickListener: (adUnitId: String) -> Unit,
    onPostCommentsClick: (postId: String) -> Unit,
    onNewsCommentsClick: (postId: String) -> Unit,
    onBlogClicked: (blogId: String) -> Unit,
    reportDialogShownListener: (postId: String) -> Unit,
    rankingStatsPlayerClickListener: (PlayerStatUIModel) -> Unit,
    onAllTransfersClick: () -> Unit,
    onTransferClick: (id: String) -> Unit,
    onSaveTransferWidgetState: (widgetState: Parcelable) -> Unit,
    onSavePlayerRecommendationsContainerState: (layoutState: Parcelable) -> Unit,
    onInformationWidgetTagClick: (tagId: String) -> Unit,
    onInformationWidgetItemClick: (payload: Any) -> Unit,
    onTeamRankTournamentSelected: (tournamentId: String) -> Unit,
    onAdminPostMenuClick: (action: AdminActionModel) -> Unit,
    onDeletePostClick: (id: String) -> Unit,
    onFavoriteClick: (match: MatchTeaserUIModel) -> Unit,
    onFullMatchStatsClick: (matchId: String) -> Unit,
    onTransfersByTournamentWidgetTournamentClick: (tournamentId: String) -> Unit,
    onAllTransfersByTournamentClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onTeasersShowAllMatchesClick: (id: String) -> Unit,
    onPollOptionSelectChange: (option: PollFeedWidgetOptionUIModel, isSelected: Boolean) -> Unit,
    onPollVoteClick: (pollId: String, isChecked: Boolean) -> Unit,
    onPollTitleClick: (pollId: String) -> Unit,
    onPollsExpandClick: (pollId: String) -> Unit,
    onPollsCommentsClick: (pollId: String) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onLeaderboardTagClick: (tagId: String) -> Unit,
    onPlayHistoryItemClick: (itemId: String) -> Unit,
    onSeasonTournamentClick: (id: String) -> Unit,
    onTransferHistoryListItemClick: (teamTagId: String, teamId: String) -> Unit,
    onTeamPopularLineupClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    bitmapCapture: BitmapCapture?,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        StatisticsDelegates.createRankingPlayersDelegate(
            rankingStatsShown = rankingStatsShown,
            openFullStatisticsClickListener = onStatisticRankingStatsClick,
            playerClickListener = rankingStatsPlayerClickListener,
        ),
        StatisticsDelegates.createKeyStatisticsDelegate(
            onStatisticSeasonClick = onStatisticSeasonClick,
            onKeyStatisticsClick = onKeyStatisticsClick,
            bitmapCapture = bitmapCapture,
        ),
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner = lifecycleOwner),
        PollDelegate.titleDelegate(onItemClick = onPollTitleClick),
        PollDelegate.descriptionDelegate(linkListener = linkListener),
        PollDelegate.verticalSpaceDelegate(),
        PollDelegate.voteButtonDelegate(onClick = onPollVoteClick),
        PollDelegate.optionDelegate(onSelectChange = onPollOptionSelectChange),
        PollDelegate.footerDelegate(
            onExpandClick = onPollsExpandClick,
            onCommentsClick = onPollsCommentsClick,
            openPoll = onPollTitleClick,
        ),
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostsListener,
            reportClickListener = reportClickListener,
            commentsClickListener = onPostCommentsClick,
            reportDialogShownListener = reportDialogShownListener,
            blogClickListener = onBlogClicked,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.loader(),
        CommonTagsDelegates.tagInfo(),
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.newsDelegate(
            openNewsListener = openNewsListener,
            commentsClickListener = onNewsCommentsClick,
        ),
        TransfersWidgetDelegate.widget(
            onAllTransfersClick = onAllTransfersClick,
            onTransferClick = onTransferClick,
            onSaveWidgetState = onSaveTransferWidgetState,
        ),
        TransfersWidgetDelegate.transfersByTournamentWidgetHeader(onTournamentClick = onTransfersByTournamentWidgetTournamentClick),
        TransfersWidgetDelegate.transfersByTournamentWidgetItem(onItemClick = onTransferClick),
        TransfersWidgetDelegate.transfersByTournamentWidgetFooter(onAllTransfersClick = onAllTransfersByTournamentClick),
        CommonMatchTeaserDelegates.matchTeaserItem(
            bitmapCapture = bitmapCapture,
            onMatchClick = openMatchListener,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
        ),
        CommonMatchTeaserDelegates.matchTeaserWidgetBottomButton(onShowAllMatchesClick = onTeasersShowAllMatchesClick),
        PlayersRecommendationDelegate.createContainerDelegate(
            playerClickListener = onPlayerClick,
            saveState = onSavePlayerRecommendationsContainerState,
        ),
        TagInformationWidget.tagInformationWidget(
            onTagClick = { onInformationWidgetTagClick(it.toString()) },
            onItemClick = onInformationWidgetItemClick,
        ),
        TeamRankInTournamentDelegates.widget(onTournamentSelected = onTeamRankTournamentSelected),
        PlayerLastMatchStatsWidgetDelegate.widget(
            onFullMatchStatsClick = { onFullMatchStatsClick(it.toString()) },
            onMatchClick = { openMatchListener(it.toString()) },
        ),
        TopLeaguesLeaderboardsDelegates.createLeaderboardsDelegate(onTagClick = onLeaderboardTagClick),
        CommonDelegates.loadMoreDelegate(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener = retryClickListener),
        CareerPlayHistoryDelegates.header(),
        CareerPlayHistoryDelegates.itemsHeaderIndicators(bitmapCapture = bitmapCapture),
        CareerPlayHistoryDelegates.itemsTotalStat(bitmapCapture = bitmapCapture),
        CareerPlayHistoryDelegates.itemsTeamSeasonsAggregated(
            onItemClick = onPlayHistoryItemClick,
            bitmapCapture = bitmapCapture,
        ),
        CareerPlayHistoryDelegates.itemsTeamSeason(onItemClick = onPlayHistoryItemClick),
        CareerPlayHistoryDelegates.itemsTeamSeasonTournament(onSeasonTournamentClick = onSeasonTournamentClick),
        CareerPlayHistoryDelegates.itemsIndicatorsDescriptions(bitmapCapture = bitmapCapture),
        CareerTransferHistoryDelegates.header(),
        CareerTransferHistoryDelegates.listItem(onItemClick = onTransferHistoryListItemClick),
        TeamPopularLineupDelegates.createHeaderDelegate(),
        TeamPopularLineupDelegates.createWidgetDelegate(playerClickListener = onPlayerClick),
        TeamPopularLineupDelegates.createLegendDelegate(),
        TeamPopularLineupDelegates.createButtonDelegate(buttonClickListener = onTeamPopularLineupClick),
    ),
) {
    // setItems hands the list to AsyncListDiffer, which computes the diff in the background and
    // applies it later. The item count and the displayed rows therefore lag this call briefly.
    // Passing the same list instance again, even after mutating it, is ignored because the differ
    // compares references, so callers must pass a new list each time.
    fun replaceItems(data: List<Any>) = setItems(data)
}
