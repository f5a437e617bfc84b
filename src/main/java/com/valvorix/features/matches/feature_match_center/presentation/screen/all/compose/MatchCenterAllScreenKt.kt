package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingBehaviour
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingLayout
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingState
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.LoadingScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenContent

/**
 * Shows the horizontal calendar in a collapsing header above the match list. Every callback is
 * passed through unchanged.
 */
@Composable
fun MatchCenterAllScreen(
    state: AllMatchesScreenState,
    scrollState: LazyListState,
    horizontalCalendarScrollState: LazyListState,
    collapsingState: CollapsingState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (MatchScreenParams) -> Unit,
    showSwipeItemAnimationState: State<Boolean>,
    onLoadMore: () -> Unit = {},
    onFavoriteClick: (UiFavoriteSubscribeParams) -> Unit,
    onSubscribeClick: (UiFavoriteSubscribeParams) -> Unit,
    onAddToCalendarClick: (UiCalendarItem) -> Unit,
    onInTableClick: (TableScreenParams) -> Unit,
    onSelectedCalendarItem: (UiCalendarItem) -> Unit,
    onShowFullCalendarClick: () -> Unit,
    onFullStatClick: (UiCalendarItem) -> Unit,
    onTournamentPinClick: (UiTournamentPinParams) -> Unit,
    onCalendarSaveCollapseState: (hidden: Boolean) -> Unit,
    bottomNotificationState: MutableState<UiBottomNotification?>,
    onDuelWinnerHintShown: () -> Unit,
    onDuelWinnerHintDismiss: () -> Unit,
    onDuelWinnerHintButtonClick: () -> Unit,
) {
    // The calendar starts hidden or shown from calendarState.isHidden. Changes are reported
    // through onSaveCollapseState so the choice can be restored on the next composition.
    CollapsingLayout(
        state = collapsingState,
        collapsingBehaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
        calendar = {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp)
                    .applyMainBackground(BackgroundMainType.ROUNDED)
            ) {
                // Picking a day or opening the full calendar goes to the caller. This view keeps
                // no selection of its own.
                HorizontalCalendarView(
                    state = state.calendarState,
                    scrollState = horizontalCalendarScrollState,
                    onSelectedCalendarItem = onSelectedCalendarItem,
                    onShowFullCalendarClick = onShowFullCalendarClick
                )
            }
        },
        content = {
            ScreenContainer(
                modifier = Modifier,
                state = state,
                scrollState = scrollState,
                onTagClick = onTagClick,
                onRetryClick = onRetryClick,
                onRefresh = onRefresh,
                onMatchClick = onMatchClick,
                onTournamentPinClick = onTournamentPinClick,
                showSwipeItemAnimationState = showSwipeItemAnimationState,
                onLoadMore = onLoadMore,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                bottomNotificationState = bottomNotificationState,
                onDuelWinnerHintShown = onDuelWinnerHintShown,
                onDuelWinnerHintDismiss = onDuelWinnerHintDismiss,
                onDuelWinnerHintButtonClick = onDuelWinnerHintButtonClick,
                onInTableClick = onInTableClick,
                onFullStatClick = onFullStatClick
            )
        },
        isHidden = state.calendarState.isHidden,
        onSaveCollapseState = onCalendarSaveCollapseState
    )
}

/**
 * Shows exactly one of four views, chosen from AllMatchesScreenState: loading, error, empty or the match
 * list.
 */
@Composable
private fun ScreenContainer(
    modifier: Modifier = Modifier,
    state: AllMatchesScreenState,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (MatchScreenParams) -> Unit,
    onTournamentPinClick: (UiTournamentPinParams) -> Unit,
    showSwipeItemAnimationState: State<Boolean>,
    onLoadMore: () -> Unit = {},
    onFavoriteClick: (UiFavoriteSubscribeParams) -> Unit,
    onSubscribeClick: (UiFavoriteSubscribeParams) -> Unit,
    onAddToCalendarClick: (UiCalendarItem) -> Unit,
    bottomNotificationState: MutableState<UiBottomNotification?>,
    onDuelWinnerHintShown: () -> Unit,
    onDuelWinnerHintDismiss: () -> Unit,
    onDuelWinnerHintButtonClick: () -> Unit,
    onInTableClick: (TableScreenParams) -> Unit,
    onFullStatClick: (UiCalendarItem) -> Unit
) {
    Box(modifier = modifier) {
        // The error holder is remembered only while a load-more is running. When isLoadingMore
        // turns false, this branch leaves composition and the remembered value is dropped, so the
        // next load-more starts with no error.
        val loadingMoreErrorState = if (state.isLoadingMore) {
            remember { mutableStateOf<MatchCenterLoadingError?>(null) }
        } else {
            // Null tells MatchCenterScreenContent that there is no load-more error slot to read or
            // write.
            null
        }

        // A full reload or an error discards the previous load-more error
        if (state.isLoading || state.isError) {
            // The safe call makes this a no-op unless a load-more is also in progress, because the
            // holder is null otherwise.
            loadingMoreErrorState?.value = null
        }

        when {
            // Loading
            state.isLoading -> LoadingScreen()

            // Retry is delegated to the caller. This view does not reset any state itself.
            state.isError -> ErrorView(onRetryClick = onRetryClick)

            // The branch order sets precedence: loading wins over error, and error wins over
            // empty. The empty view shows only after a load that finished without error and
            // produced no items.
            state.viewRenderItems.items.isEmpty() ->
                EmptyView(
                    iconRes = CommonDrawables.ic_empty_matches,
                    textRes = CommonStringIds.matches_empty_list
                )

            else ->
                MatchCenterScreenContent(
                    viewRenderItems = state.viewRenderItems,
                    scrollState = scrollState,
                    onLeaguesTagClick = onTagClick,
                    onInTableClick = onInTableClick,
                    onMatchClick = onMatchClick,
                    onRefresh = onRefresh,
                    showSwipeItemAnimation = showSwipeItemAnimationState.value,
                    loadingMore = state.isLoadingMore,
                    onLoadMore = onLoadMore,
                    onStarClick = onFavoriteClick,
                    onSubscribeClick = onSubscribeClick,
                    onAddToCalendarClick = onAddToCalendarClick,
                    onTournamentPinClick = onTournamentPinClick,
                    bottomNotificationState = bottomNotificationState,
                    onDuelWinnerHintShow = onDuelWinnerHintShown,
                    onDuelWinnerHintDismiss = onDuelWinnerHintDismiss,
                    onDuelWinnerHintButtonClick = onDuelWinnerHintButtonClick,
                    onCommonMatchWithStatisticsClick = onFullStatClick,
                    loadingMoreErrorState = loadingMoreErrorState,
                    screenName = "Match Center All"
                )
        }
    }
}
