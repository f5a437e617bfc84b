/*
 * Draws the match statistics screen in Jetpack Compose from a MatchStatisticsState, where the load
 * state chooses between an empty loading view, an error view with retry, and a pull-to-refresh
 * list. The list is a flat sequence of FeedItem values, each drawn by the widget that matches its
 * runtime type, and is followed by an optional ad footer taken from the state. Apart from the
 * remembered pull-refresh state, these composables keep nothing of their own: taps, team choices,
 * stat-button choices and refreshes all leave through callbacks. The scroll position lives in the
 * caller's LazyListState and is reported through onSaveScrollState. LastFiveMatchesBlockView draws
 * the last-five-matches block inline rather than through a shared widget.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsItem
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsThreeButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsTwoButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsItems
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsThreeButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTwoButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSummaryStatsWidgetTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSummaryStatsThreeButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSummaryStatsTwoButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsGoalsPerQuarterTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsGoalsPerQuarterWidget
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsLastFiveTeamsChooser
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.extensions.OnStart
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsThreeButtonsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTwoButtonsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsChooserItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryTeamsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryThreeButtonsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryTwoButtonsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.ThreeButtonsItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TwoButtonsItem
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsState
import compose.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryOverallView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetItem
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchesBlock
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import compose.Typography

/**
 * Entry point of the screen, which only routes state and callbacks. Most callbacks go straight to
 * MatchStatisticsScreenData, but onRetryClick is used only by the error branch, and
 * pull-to-refresh exists only while content is shown.
 */
@Composable
public fun MatchStatisticsScreen(
    state: MatchStatisticsState,
    scrollState: LazyListState,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onLastFiveMatchesTeamSelected: (String) -> Unit,
    onGoalsPerQuarterTeamSelected: (String) -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
    onSummaryStatsButtonClick: (MatchSummaryStatsButtonType) -> Unit,
    onAvgGameStatsButtonClick: (MatchAvgGameStatsButtonType) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
) {
    // The interop nested-scroll connection lets scrolling inside this Compose tree cooperate with
    // a View-based scrolling parent. Each branch below is drawn inside this full-size box.
    Box(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()).fillMaxSize()) {
        // The three load states are handled exhaustively, so exactly one of loading, content or
        // error is on screen at a time.
        when (state.loadState) {
            // While loading, the box stays empty: there is no list, no pull-refresh gesture and no
            // indicator.
            LoadUIStateType.LOADING -> MatchStatisticsScreenLoading()

            // Only in this state are the prepared render items and the ad footer read from the
            // state, so their contents are never shown during loading or error.
            LoadUIStateType.NONE -> MatchStatisticsScreenData(
                scrollState = scrollState,
                renderItems = state.content.renderItems,
                onTeamClick = onTeamClick,
                onBestPlayersTeamClick = onBestPlayersTeamClick,
                onMatchClick = onMatchClick,
                onLastFiveAllResultsClick = onLastFiveAllResultsClick,
                onPlayerClick = onPlayerClick,
                onLastFiveMatchesTeamSelected = onLastFiveMatchesTeamSelected,
                onGoalsPerQuarterTeamSelected = onGoalsPerQuarterTeamSelected,
                onRefresh = onRefresh,
                onSaveScrollState = onSaveScrollState,
                onSummaryStatsButtonClick = onSummaryStatsButtonClick,
                onAvgGameStatsButtonClick = onAvgGameStatsButtonClick,
                onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                onBestPlayersStatClick = onBestPlayersStatClick,
                adFooterItem = state.adFooterItem
            )

            // The error view's only action is onRetryClick. Pull-to-refresh is not available here
            // because the pullRefresh modifier lives only inside MatchStatisticsScreenData.
            LoadUIStateType.ERROR -> ErrorView(
                onClick = onRetryClick
            )
        }
    }
}

/**
 * Draws the content as a lazy list with a pull-refresh indicator layered over its top centre.
 * Because it is public, it can also be called directly with a list of items and callbacks,
 * bypassing the load-state switch.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun MatchStatisticsScreenData(
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    renderItems: List<FeedItem>,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onLastFiveMatchesTeamSelected: (String) -> Unit,
    onGoalsPerQuarterTeamSelected: (String) -> Unit,
    onRefresh: () -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
    onSummaryStatsButtonClick: (MatchSummaryStatsButtonType) -> Unit,
    onAvgGameStatsButtonClick: (MatchAvgGameStatsButtonType) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
    adFooterItem: AdFooterItem?,
    onSaveScrollState: (ScrollState) -> Unit
) {
    // Because refreshing is fixed at false, the indicator only follows the user's drag, calls
    // onRefresh once the threshold is passed, and then retracts. It never stays in a spinning
    // state from this composable.
    val refreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh
    )

    // Modifier order matters here. pullRefresh receives the nested-scroll overscroll from the
    // LazyColumn, and the background is applied before the padding, so it fills the full width
    // while the list and indicator are inset by 8dp on each side.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(
                state = refreshState
            )
            .nestedScroll(rememberNestedScrollInteropConnection())
            .background(color = resolveColor(ThemeColors.colorBackground))
            .padding(horizontal = 8.dp)
    ) {
        // The position is read from scrollState at the moment this block runs. For example, first
        // visible index 4 with a 120px offset is reported as ScrollState(4, 120).
        OnStart {
            onSaveScrollState(
                ScrollState(scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset)
            )
        }

        // The LazyListState comes from the caller, so the scroll position outlives this composable
        // and stays under the caller's control.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollState) {
            // Each item's id is its lazy-list key. Keys must be unique across the whole list,
            // footer included, or Compose throws at runtime. The when below picks a widget by the
            // item's runtime type, and any type without a branch reaches the else branch and
            // throws UnsupportedOperationException. Every FeedItem type that the state can produce
            // therefore needs a branch here.
            items(count = renderItems.size, key = { renderItems[it].id }) { index ->
                when (val renderedItem = renderItems[index]) {
                    is SpaceItem -> Spacer(modifier = modifier.height(renderedItem.height.dp))
                    is AdHeaderItem -> AdHeaderBanner(
                        Modifier.fillMaxWidth(),
                        "Match Statistics",
                        renderedItem
                    )

                    is MatchWidgetTitleUIModel -> MatchWidgetHeader(
                        model = renderedItem
                    )

                    is LastFiveTeamsChooserItem -> MatchTeamsLastFiveTeamsChooser(
                        renderedItem,
                        onLastFiveMatchesTeamSelected
                    )

                    is LastFiveMatchesBlock -> LastFiveMatchesBlockView(
                        renderedItem,
                        onMatchClick,
                        onLastFiveAllResultsClick
                    )

                    is MatchStatisticsHeaderUIModel -> MatchStatisticsWidgetHeader(model = renderedItem)

                    is MatchUiModel -> MatchStatisticsWidgetItem(model = renderedItem)

                    is MatchHistoryOverallUIModel -> MatchMeetingsHistoryOverallView(model = renderedItem)

                    is MatchHistoryMatchesUIModel -> MatchMeetingsHistoryView(
                        model = renderedItem,
                        onMatchClick = onMatchClick
                    )

                    is BannerAdUIModel -> MatchBannerAdView(
                        item = renderedItem,
                        screenName = "Match Statistics"
                    )

                    is MatchSummaryTeamsModel -> MatchSummaryStatsWidgetTeams(
                        renderedItem
                    ) { onTeamClick(it.toString()) }

                    is MatchSummaryTwoButtonsModel -> MatchSummaryStatsTwoButtons(
                        renderedItem,
                        onSummaryStatsButtonClick
                    )

                    is MatchSummaryThreeButtonsModel -> MatchSummaryStatsThreeButtons(
                        renderedItem,
                        onSummaryStatsButtonClick
                    )

                    is AvgGameStatsTeamsUiModel -> AvgGameStatsTeams(
                        renderedItem,
                        onTeamClick
                    )

                    is AvgGameStatsTwoButtonsUiModel -> AvgGameStatsTwoButtons(
                        renderedItem,
                        onAvgGameStatsButtonClick
                    )

                    is AvgGameStatsThreeButtonsUiModel -> AvgGameStatsThreeButtons(
                        renderedItem,
                        onAvgGameStatsButtonClick
                    )

                    is AvgGameStatsItemUiModel -> AvgGameStatsItem(
                        renderedItem
                    )

                    is MatchBestPlayersStatsTeamsUIModel -> MatchBestPlayersStatsTeams(
                        renderedItem,
                        onBestPlayersTeamClick
                    )

                    is TwoButtonsItem -> MatchBestPlayersStatsTwoButtons(
                        renderedItem,
                        onBestPlayersStatsButtonClick
                    )

                    is ThreeButtonsItem -> MatchBestPlayersStatsThreeButtons(
                        renderedItem,
                        onBestPlayersStatsButtonClick
                    )

                    is MatchBestPlayersStatsItemsUIModel -> MatchBestPlayersStatsItems(
                        renderedItem,
                        onPlayerClick,
                        onBestPlayersStatClick
                    )

                    is MatchTeamsGoalsPerQuarterWidgetUIModel -> MatchTeamsGoalsPerQuarterWidget(
                        renderedItem
                    )

                    is MatchTeamsGoalsPerQuarterTeamsUIModel -> MatchTeamsGoalsPerQuarterTeams(
                        renderedItem,
                        onGoalsPerQuarterTeamSelected
                    )

                    else -> throw UnsupportedOperationException("Unknown item type ${renderedItem::class} in MatchScreen LazyList")
                }
            }
            // The ad footer is not part of renderItems. It is appended as the last list entry only
            // when the state provides one, so with no footer the list ends at the last render
            // item.
            if (adFooterItem != null) {
                // The footer reuses its own id as the key, so it must not match any render item's
                // id.
                item(key = adFooterItem.id) {
                    AdFooterBannerView(
                        Modifier.fillMaxWidth(),
                        "Match statistics",
                        adFooterItem
                    )
                }
            }
        }

        // Declared after the list so it is drawn on top of it, aligned to the top centre of the
        // padded box. Its refreshing value matches the false passed to rememberPullRefreshState.
        PullRefreshIndicator(
            refreshing = false,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = resolveColor(ThemeColors.colorRefreshIndicator)
        )
    }
}

/**
 * A team's last five matches: their results, then one row per match (a tap opens it), then the
 * link to all of the team's results.
 */
@Composable
private fun LastFiveMatchesBlockView(
    item: LastFiveMatchesBlock,
    onMatchClick: (String) -> Unit,
    onAllResultsClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(item.backgroundMainType)
        .padding(8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Builds the summary line from the first character of each result's state name, separated by
    // spaces. For example, three results whose state names begin with W, L and W give "W L W". An
    // empty results list gives an empty line.
    Text(
        text = item.results.joinToString(" ") { it.state.name.take(1) },
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.labelLarge,
    )
    // One tappable column per match, in list order. A tap passes that match's matchId to
    // onMatchClick, the same callback used for the meetings-history widget.
    item.matches.forEach { match ->
        Column(modifier = Modifier.fillMaxWidth().clickableWithLightRipple { onMatchClick(match.matchId) }) {
            Text(text = match.date, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
            // The first team is always drawn above the second. A dimmed team's name uses the
            // secondary text color, while its score keeps the primary color.
            listOf(match.firstTeam, match.secondTeam).forEach { team ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The weight takes up all the row's leftover width, which pushes each score to
                    // the right edge and lines the scores up across the rows.
                    Text(
                        text = team.name,
                        modifier = Modifier.weight(1f),
                        color = resolveColor(if (team.dimmed) ThemeColors.textSecondary else ThemeColors.textPrimary),
                        style = Typography.captionLarge,
                    )
                    Text(text = team.score, color = resolveColor(ThemeColors.textPrimary), style = Typography.captionLarge)
                }
            }
            // The extra score line is shown only when scoreText is non-empty, so matches without
            // it take one row less.
            if (match.scoreText.isNotEmpty()) {
                Text(text = match.scoreText, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
            }
        }
    }
    // Tapping this label calls onAllResultsClick with no argument, so the receiver must already
    // know which team's results to open.
    Text(
        text = stringResource(CommonStringIds.filter_option_all_results),
        modifier = Modifier.clickableWithLightRipple(onClick = onAllResultsClick),
        color = resolveColor(ThemeColors.textSecondary),
        style = Typography.captionLarge,
    )
}

/**
 * Because this draws nothing, the loading branch of MatchStatisticsScreen leaves its full-size box
 * empty.
 */
@Composable
public fun MatchStatisticsScreenLoading(modifier: Modifier = Modifier) {
    // Nothing is drawn while the statistics are loading
}
