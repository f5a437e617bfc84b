/*
 * Builds the all-matches screen from hoisted state alone: the caller owns the screen state, both
 * list states, the collapsing state and the two MutableStates, and this code keeps none of its
 * own. CollapsingLayout places HorizontalCalendarView as the collapsing header, with its height
 * from horizontalCalendarState.scrollOffset, and ScreenContainer as the scrolling body. Taps come
 * back as bare values: a calendar item is reduced to its timestamp, and teaser and tag clicks are
 * reduced to matchId or tagId. Some callbacks change name on the way in: onFilterClick feeds
 * onRefresh, onReloadMatchesClick feeds onRetryClick and onDuelWinnerClick feeds onFullStatClick.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.LoadingScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData

/**
 * Shows the horizontal calendar in a collapsing header above the match list. Every callback is
 * passed through unchanged.
 */
@Composable
fun MatchCenterAllScreen(
    screenState: AllMatchesScreenState,
    matchesListState: LazyListState,
    calendarListState: LazyListState,
    collapsingState: CollapsingState,
    onFixtureTagSelected: (String) -> Unit,
    onFilterClick: () -> Unit,
    onReloadMatchesClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    isSwipeItemAnimated: MutableState<Boolean>,
    onSwipeAnimationCompleted: () -> Unit,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onInTableClick: (String) -> Unit,
    onCalendarItemClick: (Long) -> Unit,
    onShowFullCalendarClick: () -> Unit,
    onDuelWinnerClick: (String) -> Unit,
    onTournamentPinClick: (String) -> Unit,
    onChangeCalendarCollapsedState: (Float) -> Unit,
    snackbarMessageId: MutableState<String?>,
    onDuelWinnerHintShown: () -> Unit,
    onDuelWinnerHintDismiss: () -> Unit,
    onDuelWinnerHintButtonClick: () -> Unit,
) {
    // The calendar starts pushed up as far as it was left. Changes are reported through
    // onChangeCalendarCollapsedState so the offset can be restored on the next composition.
    CollapsingLayout(
        state = collapsingState,
        behaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
        collapsingContent = {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp)
                    .applyMainBackground(BackgroundMainType.ROUNDED)
            ) {
                // Picking a day or opening the full calendar goes to the caller. This view keeps
                // no selection of its own.
                HorizontalCalendarView(
                    items = screenState.horizontalCalendarState.items,
                    scrollState = calendarListState,
                    onSelectedCalendarItem = { onCalendarItemClick(it.timestamp) },
                    onShowFullCalendarClick = onShowFullCalendarClick
                )
            }
        },
        scrollContent = {
            ScreenContainer(
                modifier = Modifier,
                state = screenState,
                scrollState = matchesListState,
                onTagClick = onFixtureTagSelected,
                onRetryClick = onReloadMatchesClick,
                onRefresh = onFilterClick,
                onMatchClick = onMatchClick,
                onTournamentPinClick = onTournamentPinClick,
                isSwipeItemAnimated = isSwipeItemAnimated,
                onSwipeAnimationCompleted = onSwipeAnimationCompleted,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                bottomNotificationState = snackbarMessageId,
                onDuelWinnerHintShown = onDuelWinnerHintShown,
                onDuelWinnerHintDismiss = onDuelWinnerHintDismiss,
                onDuelWinnerHintButtonClick = onDuelWinnerHintButtonClick,
                onInTableClick = onInTableClick,
                onFullStatClick = onDuelWinnerClick
            )
        },
        collapsibleHeight = screenState.horizontalCalendarState.scrollOffset,
        onOffsetChanged = onChangeCalendarCollapsedState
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
    onMatchClick: (String) -> Unit,
    onTournamentPinClick: (String) -> Unit,
    isSwipeItemAnimated: MutableState<Boolean>,
    onSwipeAnimationCompleted: () -> Unit,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    bottomNotificationState: MutableState<String?>,
    onDuelWinnerHintShown: () -> Unit,
    onDuelWinnerHintDismiss: () -> Unit,
    onDuelWinnerHintButtonClick: () -> Unit,
    onInTableClick: (String) -> Unit,
    onFullStatClick: (String) -> Unit
) {
    // The modifier goes only on this outer Box; the caller passes a plain Modifier, so the box
    // adds no size or padding of its own.
    Box(modifier = modifier) {
        // Reading isSwipeItemAnimated.value inside this branch makes the list recompose when the
        // caller flips it. snackbarMessageId is passed on as the same MutableState object, so the
        // caller and MatchCenterScreenData share one message value.
        when {
            // Loading
            state.isLoading -> LoadingScreen()

            // Retry is delegated to the caller. This view does not reset any state itself.
            state.isError -> ErrorView(onClick = onRetryClick)

            // The branch order sets precedence: loading wins over error, and error wins over
            // empty. The empty view shows only after a load that finished without error and
            // produced no items.
            state.renderItems.items.isEmpty() ->
                EmptyView(
                    iconRes = CommonDrawables.ic_empty_matches,
                    textRes = CommonStringIds.matches_empty_list
                )

            else ->
                MatchCenterScreenData(
                    renderItems = state.renderItems,
                    scrollState = scrollState,
                    onTagClick = { onTagClick(it.tagId) },
                    onInTableClick = { onInTableClick(it.tagId) },
                    onMatchClick = { onMatchClick(it.matchId) },
                    onRefresh = onRefresh,
                    // The first teaser carries the swipe hint while the swipe animation runs.
                    trackFirstMatchPosition = isSwipeItemAnimated.value,
                    onMatchTeaserAction = onSwipeAnimationCompleted,
                    showTooltip = state.showDuelWinnerHint,
                    onFavoriteClick = onFavoriteClick,
                    onSubscribeClick = { onSubscribeClick(it.matchId) },
                    onAddToCalendarClick = { onAddToCalendarClick(it.deviceCalendarMatchInfoUIModel) },
                    onTournamentPinClick = { onTournamentPinClick(it.tagId) },
                    bottomNotificationState = bottomNotificationState,
                    onTooltipShown = onDuelWinnerHintShown,
                    onScreenTouch = onDuelWinnerHintDismiss,
                    onTooltipClick = onDuelWinnerHintButtonClick,
                    onFullStatClick = { onFullStatClick(it.tagId) },
                    screenKey = "Match Center All"
                )
        }
    }
}
