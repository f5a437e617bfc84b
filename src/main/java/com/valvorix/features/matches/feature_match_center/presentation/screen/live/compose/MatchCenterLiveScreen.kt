/*
 * Shows the live-matches tab by choosing one of four views from LiveMatchesScreenState: a loading
 * screen, an error view with retry, an empty placeholder, or the shared match list. The list view
 * is MatchCenterScreenData, and the click lambdas here turn the item models it passes back into
 * the plain ids, or calendar info, that the caller's callbacks expect. The empty placeholder has
 * its own pull-to-refresh wiring so a reload can still be started when there is nothing to list.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import androidx.compose.foundation.Image
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.LoadingScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import compose.ThemeColors
import compose.Typography

@Composable
fun MatchCenterLiveScreen(
    state: LiveMatchesScreenState,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onInTableClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onFullStatClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onTournamentPinClick: (String) -> Unit,
    bottomNotificationState: MutableState<String?>
) {
    // The order of the branches sets priority: loading wins over error, and error wins over
    // emptiness. A failed load therefore shows the retry view rather than the "no data"
    // placeholder, even though its item list is also empty.
    when {
        state.loading -> LoadingScreen()

        state.error -> ErrorView(onClick = onRetryClick)

        // This branch is reached only when the state is neither loading nor in error, so an empty
        // list here means a successful load that returned no matches.
        state.renderItems.items.isEmpty() -> EmptyScreenData(onRefresh = onRefresh)

        else -> MatchCenterScreenData(
            renderItems = state.renderItems,
            scrollState = scrollState,
            onTagClick = { onTagClick(it.tagId) },
            onInTableClick = { onInTableClick(it.tagId) },
            onMatchClick = { onMatchClick(it.matchId) },
            onRefresh = onRefresh,
            onFavoriteClick = onFavoriteClick,
            onSubscribeClick = { onSubscribeClick(it.matchId) },
            onAddToCalendarClick = { onCalendarClick(it.deviceCalendarMatchInfoUIModel) },
            onTournamentPinClick = { onTournamentPinClick(it.tagId) },
            bottomNotificationState = bottomNotificationState,
            onFullStatClick = { onFullStatClick(it.tagId) },
            screenKey = "Match Screen Live"
        )
    }
}

/**
 * Shown in place of the list when there is nothing to display; onRefresh is the only callback it
 * needs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EmptyScreenData(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
) {
    // refreshing is hard-coded to false, so this view never shows a spinner of its own. Once the
    // caller sets state.loading, the when above swaps this view for LoadingScreen.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh
    )

    // fillMaxSize centres the card on the whole screen and stretches the pullRefresh modifier
    // across all of it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here. The first padding (8/16) is applied before the rounded
        // background, so it acts as an outer margin. The second padding (8/24) comes after it, so
        // it spaces the content inside the card.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                )
                .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
                .padding(
                    horizontal = 8.dp,
                    vertical = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = CommonDrawables.ic_no_data),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(CommonStringIds.no_match_data),
                modifier = Modifier.wrapContentSize(),
                color = ColorResolver.resolve(ThemeColors.textSecondary),
                style = Typography.titleSmall
            )
        }
        // The indicator is declared after the Column so it draws on top of the card, pinned to the
        // top centre. scale = false keeps it at full size while it moves.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = ColorResolver.resolve(color = ThemeColors.accent),
            scale = false
        )
    }
}
