/*
 * Renders the match table tab in Compose. MatchTableScreen chooses between the error view, a
 * full-screen loader and the item list. MatchTableItems turns each render item into its composable
 * by type and routes user actions to the callbacks. In the list, the indicator header and every
 * position row share one horizontal scroll state, so the table's columns move together, and the
 * position rows reuse one map of icon painters. The list opens at the scroll position saved in
 * state and reports its position back when it leaves composition; TournamentTopPlayers draws the
 * ranking block.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamTournamentPromotionLineGraph
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamTournamentPromotionSelectedTour
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamTournamentPromotionTitle
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.renderDuelPair
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.renderHeader
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaFullTableButton
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableDivider
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableFooter
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableHeader
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableItem
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.table.FullTableFriendlyButton
import com.valvorix.common.common_ui.presentation.compose.common.table.TableFilterBubblesView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorsDescriptionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableLegendsItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableTitleView
import com.valvorix.common.common_ui.presentation.ui_model.ResultIconMap
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionToursItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionCurrentTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.table.FullTableFriendlyStandingButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBottomButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableWidgetHeaderUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import compose.ThemeColors
import compose.Typography

/**
 * The match table tab: the list of renderItems, or a loader or an error in their place.
 */
@Composable
fun MatchTableScreen(
    state: MatchTableState,
    bitmapCapture: BitmapCapture?,
    onTagClick: (String) -> Unit,
    onErrorButtonClick: () -> Unit,
    onButtonTryAgainClick: () -> Unit,
    onRoundButtonPreviousClick: () -> Unit,
    onRoundButtonNextClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onChangeScrollState: (ScrollState) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onTeamsTournamentPromotionTeamSelected: (String) -> Unit,
    onMatchTeaserFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onTournamentShowFullStatsClick: () -> Unit,
    onPlayerActionClick: (String) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onTourSelected: (MatchTourUIModel) -> Unit,
    onFilterChanged: (TableFilterBubbleUIModel) -> Unit,
    onHintClickDontShow: () -> Unit,
    onHintClose: () -> Unit,
    onHintShowCallback: () -> Unit,
    onFullTableFriendlyClick: (String) -> Unit,
    onCalendarClick: (String) -> Unit,
    onFullStatisticsClick: () -> Unit,
    onFilterBubbleSelected: (TableFilterBubbleUIModel) -> Unit,
) {
    // The order of the branches matters. An error wins even when data exists. The loader replaces
    // the list only while no matchDetails exist yet, so a reload after details were loaded still
    // draws the list.
    when {
        state.isError -> ErrorView(onClick = onErrorButtonClick)
        state.isLoading && state.matchDetails == null -> LoadingView(modifier = Modifier.fillMaxSize())
        else -> MatchTableItems(
            state = state,
            bitmapCapture = bitmapCapture,
            onTagClick = onTagClick,
            onRoundButtonPreviousClick = onRoundButtonPreviousClick,
            onRoundButtonNextClick = onRoundButtonNextClick,
            onMatchClick = onMatchClick,
            onChangeScrollState = onChangeScrollState,
            onDuelExpandToggle = onDuelExpandToggle,
            onMatchTeaserFavoriteClick = onMatchTeaserFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
            onTourSelected = onTourSelected,
            onHintShowCallback = onHintShowCallback,
            onFullTableFriendlyClick = onFullTableFriendlyClick,
            onCalendarClick = onCalendarClick,
            onFullStatisticsClick = onFullStatisticsClick,
            onFilterBubbleSelected = onFilterBubbleSelected,
        )
    }
}

/**
 * Each callback is either passed down unchanged or adapted in the lambdas of the type switch
 * below.
 */
@Composable
private fun MatchTableItems(
    state: MatchTableState,
    bitmapCapture: BitmapCapture?,
    onTagClick: (String) -> Unit,
    onRoundButtonPreviousClick: () -> Unit,
    onRoundButtonNextClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onChangeScrollState: (ScrollState) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onMatchTeaserFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onTourSelected: (MatchTourUIModel) -> Unit,
    onHintShowCallback: () -> Unit,
    onFullTableFriendlyClick: (String) -> Unit,
    onCalendarClick: (String) -> Unit,
    onFullStatisticsClick: () -> Unit,
    onFilterBubbleSelected: (TableFilterBubbleUIModel) -> Unit,
) {
    // The saved index and offset are only initial values. rememberLazyListState applies them on
    // the first composition and ignores later changes to scrollState.
    val listState = rememberLazyListState(state.scrollState.scrollValue, state.scrollState.scrollOffset)
    // The table's columns scroll sideways together under one shared state.
    val tableScrollState = rememberScrollState()
    // The painters are resolved here rather than inside each row and handed to every position row,
    // keyed by match result and by position change type.
    val resultIcons = ResultIconMap(
        mapOf(
            MatchResultIndicatorUIModel.Type.WIN to painterResource(CommonDrawables.ic_match_result_win),
            MatchResultIndicatorUIModel.Type.LOSE to painterResource(CommonDrawables.ic_match_result_lose),
            MatchResultIndicatorUIModel.Type.DRAW to painterResource(CommonDrawables.ic_match_result_draw),
            TablePositionDiffIndicatorType.DOWN to painterResource(CommonDrawables.ic_table_position_down),
            TablePositionDiffIndicatorType.UP to painterResource(CommonDrawables.ic_table_position_up),
            TablePositionDiffIndicatorType.STAYED to painterResource(CommonDrawables.ic_table_position_stayed),
        )
    )
    // The scroll position is handed back when the list leaves composition, so the tab reopens
    // where it was left.
    LaunchedEffect(listState) {
        // The effect is keyed on listState, so it runs when the list first enters composition. The
        // hint callback fires only if the hint is visible at that moment, and later changes of
        // isTableHintVisible don't run it again.
        if (state.isTableHintVisible) onHintShowCallback()
    }
    // This effect is keyed on the same listState, so its dispose block runs once, when the list
    // leaves composition.
    androidx.compose.runtime.DisposableEffect(listState) {
        onDispose {
            // The index and offset are read at disposal time, so scrolling by itself sends no
            // updates.
            onChangeScrollState(ScrollState(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset))
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The list is driven by listState, which is the state the dispose block reads back.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            // The first matching type wins, and unknown types draw nothing. Several handlers adapt
            // their input. A position value opens the calendar only if it has a related tag id. A
            // FIFA team's numeric id is turned into a string tag. A duel pair opens the first
            // score item of its first duel, or nothing if there is none. A tour is forwarded only
            // when it is a MatchTourUIModel. A teaser's match, team and league clicks all open the
            // match by its id.
            itemsIndexed(state.renderItems.items) { _, item ->
                when (item) {
                    is SpaceItem -> VerticalSpacer(item.height.dp)
                    is AdHeaderItem -> AdHeaderBanner(screenName = SCREEN_NAME, item = item)
                    is BannerAdUIModel -> MatchBannerAdView(item = item, screenName = SCREEN_NAME)
                    is TableBlockTitleItemUIModel -> TableTitleView(model = item)
                    is TableFiltersBlockUIModel -> TableFilterBubblesView(
                        tableFiltersBlockUIModel = item,
                        onSelected = onFilterBubbleSelected,
                    )
                    is TableHeaderIndicatorsItemUIModel -> TableIndicatorHeaderView(
                        model = item,
                        syncScrollState = tableScrollState,
                    )
                    is TablePositionItemUiModel -> TablePositionItemView(
                        bitmapCapture = bitmapCapture,
                        model = item,
                        preloadedPainters = resultIcons,
                        syncScrollState = tableScrollState,
                        onTagClick = onTagClick,
                        onTableValueClick = { value -> value.relatedTagId?.let(onCalendarClick) },
                    )
                    is TableLegendsItemUIModel -> TableLegendsItemView(model = item)
                    is TableIndicatorsDescriptionItemUIModel -> TableIndicatorsDescriptionItemView(model = item)
                    is FullTableFriendlyStandingButtonUIModel -> FullTableFriendlyButton(
                        onClick = onFullTableFriendlyClick,
                        model = item,
                    )
                    is TableWidgetHeaderUIModel -> FifaWidgetHeader(header = item)
                    is TableHeaderUIModel -> FifaTableHeader(header = item)
                    is TableItemUIModel -> FifaTableItem(item = item, onFifaTableTeamClick = { id -> onTagClick(id.toString()) })
                    is TableDividerUIModel -> FifaTableDivider(divider = item)
                    is TableBottomButtonUIModel -> FifaFullTableButton(item = item, onClick = onFullStatisticsClick)
                    is TableFooterUIModel -> FifaTableFooter(footer = item)
                    is PlayoffDuelsUIModel -> renderHeader(item, onRoundButtonPreviousClick, onRoundButtonNextClick)
                    is DuelPairUiModel -> renderDuelPair(
                        duelPairUiModel = item,
                        onMatchClick = { pair -> pair.firstDuel.scoreItems.firstOrNull()?.id?.let(onMatchClick) },
                        onDuelExpandToggle = onDuelExpandToggle,
                    )
                    is PromotionHeaderItem -> TeamTournamentPromotionTitle(item)
                    is TeamTournamentPromotionCurrentTourUIModel -> TeamTournamentPromotionSelectedTour(item)
                    is PromotionToursItem -> TeamTournamentPromotionLineGraph(item) { tour ->
                        (tour as? MatchTourUIModel)?.let(onTourSelected)
                    }
                    is MatchTeaserUIModel -> MatchItemView(
                        teaser = item,
                        onMatchClick = { onMatchClick(it.matchId) },
                        onTeamClick = { onMatchClick(it.matchId) },
                        onLeagueClick = { onMatchClick(it.matchId) },
                        onFavoriteClick = onMatchTeaserFavoriteClick,
                        onMatchBettingOddsClick = onMatchBettingOddsClick,
                    )
                    is RankStatsItem -> TournamentTopPlayers(item = item, onPlayerClick = onTagClick)
                    else -> Unit
                }
            }
        }
    }
}

/** The tournament's top players: the block title, then each stat with its leading players. */
@Composable
private fun TournamentTopPlayers(item: RankStatsItem, onPlayerClick: (String) -> Unit) = Column(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
) {
    // Draws the block title, then each stat's attribute as a caption above its players.
    Text(text = item.title, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
    item.items.forEach { row ->
        Text(text = row.attribute, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
        // Shows up to three players per stat, skipping null slots; each remaining player row opens
        // that player's tag on click.
        listOfNotNull(row.firstValue, row.secondValue, row.thirdValue).forEach { player ->
            Row(modifier = Modifier.fillMaxWidth().clickableWithLightRipple { onPlayerClick(player.id) }) {
                // The label joins the non-null parts with single spaces, so position "1", no name
                // and team "X" give "1 X". Weight 1f lets the label take the free width, which
                // puts the value at the end of the row.
                Text(
                    text = listOfNotNull(player.position, player.name, player.teamName).joinToString(" "),
                    modifier = Modifier.weight(1f),
                    color = resolveColor(ThemeColors.textPrimary),
                    style = Typography.captionLarge,
                )
                Text(text = player.value, color = resolveColor(ThemeColors.textPrimary), style = Typography.captionLarge)
            }
        }
    }
}

/**
 * This screen name is given to both ad composables in the list.
 */
private const val SCREEN_NAME = "match_table"
