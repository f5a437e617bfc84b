/*
 * Renders the match home screen from a MatchHomeScreenState and forwards every user action to the
 * caller's callbacks. MatchScreen picks one of three bodies by loading state: the feed list, a
 * shimmer skeleton or an error view. It then lays a bottom notification and the player stats
 * bottom sheet over that body. The feed body is a pull-to-refresh LazyColumn of render items plus
 * an optional ad footer. It starts at a saved scroll position, reports the position back when it
 * leaves composition, and shows a suspended-match tooltip at an offset that a list item writes
 * into shared state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import compose.AppColors
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.BottomNotification
import com.valvorix.common.common_ui.presentation.compose.common.HintTooltip
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheetViews
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSpeedLimitedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ResultIconMap
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState

/**
 * Keeps no state of its own: it reads loadingState, renderItems, adsFooterBannerUIModel,
 * initialScrollState, showSuspendedPlayerTooltip and bottomSheetRenderItems from state and passes
 * the callbacks through unchanged. onRetryClick is reachable only in the ERROR branch, and
 * onRefresh only in the NONE branch, because only the feed body has pull-to-refresh.
 */
@Composable
fun MatchScreen(
    state: MatchHomeScreenState,
    bitmapCapture: BitmapCapture?,
    bottomNotificationState: MutableState<String?>,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any) -> Unit,
    onFullTableClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
    onTableValueClick: (TableItemContent.TextValue) -> Unit,
    onSuspendedHintCloseClick: () -> Unit,
    onMatchChatWidgetClick: () -> Unit,
    onMatchAvgGameWidgetFooterClick: () -> Unit,
    onBroadcastersDetailsClick: () -> Unit,
    onBroadcastersBookmakerClick: (String) -> Unit,
    onBroadcasterClick: (String) -> Unit,
) {
    // A full-size Box lets BottomNotification align to the bottom edge over whichever branch is
    // shown.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Exactly one branch is composed at a time. Moving from NONE to another state removes
        // MatchScreenData, and its dispose step then reports the current scroll position.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                // scrollPosition only seeds the list state the first time it is created, so later
                // changes to state.initialScrollState do not move a list that is already shown.
                MatchScreenData(
                    adItem = state.adsFooterBannerUIModel,
                    scrollPosition = state.initialScrollState,
                    bitmapCapture = bitmapCapture,
                    renderItems = state.renderItems,
                    onTeamClick = onTeamClick,
                    onBestPlayersTeamClick = onBestPlayersTeamClick,
                    onPlayerClick = onPlayerClick,
                    onMatchClick = onMatchClick,
                    onTagClick = onTagClick,
                    onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                    onMatchEventSelected = onMatchEventSelected,
                    onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                    onInformationWidgetItemClick = onInformationWidgetItemClick,
                    onFullTableClick = onFullTableClick,
                    onSaveScrollState = onSaveScrollState,
                    onSquadViewTypeClick = onSquadViewTypeClick,
                    onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                    onSquadTeamClick = onSquadTeamClick,
                    onShowAllBroadcastClick = onShowAllBroadcastClick,
                    onRefresh = onRefresh,
                    onSquadPlayerClick = onSquadPlayerClick,
                    onSquadCoachClick = onSquadCoachClick,
                    onPostClick = onPostClick,
                    onPostCommentsClick = onPostCommentsClick,
                    onPostEditClick = onPostEditClick,
                    onPostDeleteClick = onPostDeleteClick,
                    onPostReportClick = onPostReportClick,
                    onPostAdminMenuClick = onPostAdminMenuClick,
                    onPostBlogClick = onPostBlogClick,
                    onNewsClick = onNewsClick,
                    onNewsCommentsClick = onNewsCommentsClick,
                    onTeamMoreContentClick = onTeamMoreContentClick,
                    onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                    onTeamNextMatchLick = onTeamNextMatchLick,
                    onBestPlayersStatClick = onBestPlayersStatClick,
                    onTableValueClick = onTableValueClick,
                    onSuspendedHintCloseClick = onSuspendedHintCloseClick,
                    onMatchChatWidgetClick = onMatchChatWidgetClick,
                    onMatchAvgGameWidgetFooterClick = onMatchAvgGameWidgetFooterClick,
                    onBroadcastersDetailsClick = onBroadcastersDetailsClick,
                    onBroadcastersBookmakerClick = onBroadcastersBookmakerClick,
                    onBroadcasterClick = onBroadcasterClick,
                    showSuspendedHint = state.showSuspendedPlayerTooltip,
                )
            }

            // The skeleton has no pull-to-refresh, so pulling down while loading triggers nothing.
            LoadUIStateType.LOADING -> {
                MatchScreenLoading()
            }

            // ErrorView only reports the tap; leaving the error state is up to the caller changing
            // loadingState.
            LoadUIStateType.ERROR -> {
                ErrorView(onClick = onRetryClick)
            }
        }

        // Declared after the when so it draws above the body inside the Box. It gets the
        // MutableState itself rather than its value, so its content follows whatever is written to
        // that state.
        BottomNotification(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            bottomNotificationState,
        )
    }

    // Sits outside the Box and the when, so sheet items from state.bottomSheetRenderItems can
    // appear in any loading state. Player taps in the sheet go to the same onPlayerClick as the
    // list.
    MatchPlayerStatsBottomSheetViews(
        state.bottomSheetRenderItems,
        onPlayerClick,
        onBottomDialogDismiss,
    )
}

/**
 * The opt-in covers the Material pull-refresh APIs. Holds the local UI state of the feed: refresh
 * gesture, hint anchor and visibility, result icons, a shared table scroll state and the list
 * state. Each row is drawn by calling the lambda that MatchScreenItemContent returns with the item
 * scope and index.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MatchScreenData(
    adItem: AdFooterItem?,
    scrollPosition: ScrollState,
    bitmapCapture: BitmapCapture?,
    modifier: Modifier = Modifier,
    renderItems: ViewRenderItems,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any) -> Unit,
    onFullTableClick: () -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onRefresh: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
    onTableValueClick: (TableItemContent.TextValue) -> Unit,
    onSuspendedHintCloseClick: () -> Unit,
    onMatchChatWidgetClick: () -> Unit,
    onMatchAvgGameWidgetFooterClick: () -> Unit,
    onBroadcastersDetailsClick: () -> Unit,
    onBroadcastersBookmakerClick: (String) -> Unit,
    onBroadcasterClick: (String) -> Unit,
    showSuspendedHint: Boolean,
) {
    // refreshing is always false, so the indicator only follows the finger and springs back on
    // release. Any visible loading comes from the caller switching loadingState, which swaps this
    // whole view for the skeleton.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    // Anchor of the suspended-match hint, reported by the list item that shows it
    val hintPosition = remember { mutableStateOf<Offset?>(Offset.Unspecified) }
    // The remembered value reads showSuspendedHint only on first composition. Later changes to the
    // flag do not show or hide the tooltip until this composable is composed afresh, for example
    // after a LOADING to NONE switch.
    var isSuspendedHintVisible by remember { mutableStateOf(showSuspendedHint) }
    // Built on every recomposition because painterResource is itself composable and cannot run
    // inside a plain remember block. The map ties win/lose/draw results and up/down/stayed table
    // moves to their drawables and is shared by all rows.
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

    // pullRefresh and the nested-scroll interop connection both receive the LazyColumn's scroll
    // deltas; the interop connection forwards them to an enclosing Android View parent. Padding
    // comes last, so the list and the indicator are both inset 8dp horizontally.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = 8.dp)
    ) {
        // One ScrollState for all rows: any items that attach it as tableScrollState scroll in
        // step. It is not part of the saved ScrollState, so its offset resets when this view is
        // recreated.
        val scrollState = rememberScrollState()
        // For example, ScrollState(3, 120) opens with item 3 as the first visible item, shifted
        // 120px.
        val lazyListState = rememberLazyListState(
            scrollPosition.scrollValue,
            scrollPosition.scrollOffset,
        )
        // Saves the current position when the list leaves composition, so it can come back as
        // state.initialScrollState and seed lazyListState above.
        OnDispose {
            // Values are read at dispose time: first visible index 5 and offset 40 become
            // ScrollState(5, 40).
            onSaveScrollState(
                ScrollState(
                    lazyListState.firstVisibleItemIndex,
                    lazyListState.firstVisibleItemScrollOffset,
                )
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            flingBehavior = rememberSpeedLimitedFlingBehavior(),
        ) {
            // Every entry in renderItems.items must be a FeedItem, since the key and content type
            // lambdas cast it. Ids must be unique and must differ from the ad id, because
            // LazyColumn rejects duplicate keys. Keying by id keeps a row's remembered state
            // attached to its item when the list changes. The class-based content type limits
            // composition reuse to rows of the same class. captureOffsetState is the only way
            // hintPosition is written.
            items(
                count = renderItems.items.size,
                key = { (renderItems.items[it] as FeedItem).id },
                contentType = { (renderItems.items[it] as FeedItem)::class },
            ) { index ->
                MatchScreenItemContent(
                    items = renderItems,
                    modifier = modifier,
                    bitmapCapture = bitmapCapture,
                    tableScrollState = scrollState,
                    resultIconMap = resultIcons,
                    listState = lazyListState,
                    captureOffsetState = hintPosition,
                    onMatchChatWidgetClick = onMatchChatWidgetClick,
                    onTeamClick = onTeamClick,
                    onPlayerClick = onPlayerClick,
                    onMatchEventSelected = onMatchEventSelected,
                    onMatchClick = onMatchClick,
                    onMatchAvgGameWidgetFooterClick = onMatchAvgGameWidgetFooterClick,
                    onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                    onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                    onTagClick = onTagClick,
                    onInformationWidgetItemClick = onInformationWidgetItemClick,
                    onTeamNextMatchLick = onTeamNextMatchLick,
                    onBroadcastersDetailsClick = onBroadcastersDetailsClick,
                    onBroadcastersBookmakerClick = onBroadcastersBookmakerClick,
                    onBroadcasterClick = onBroadcasterClick,
                    onTableValueClick = onTableValueClick,
                    onFullTableClick = onFullTableClick,
                    onShowAllBroadcastClick = onShowAllBroadcastClick,
                    onSquadViewTypeClick = onSquadViewTypeClick,
                    onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                    onSquadTeamClick = onSquadTeamClick,
                    onSquadPlayerClick = onSquadPlayerClick,
                    onSquadCoachClick = onSquadCoachClick,
                    onTeamMoreContentClick = onTeamMoreContentClick,
                    onNewsClick = onNewsClick,
                    onNewsCommentsClick = onNewsCommentsClick,
                    onPostClick = onPostClick,
                    onPostCommentsClick = onPostCommentsClick,
                    onPostEditClick = onPostEditClick,
                    onPostDeleteClick = onPostDeleteClick,
                    onPostReportClick = onPostReportClick,
                    onPostAdminMenuClick = onPostAdminMenuClick,
                    onPostBlogClick = onPostBlogClick,
                    onBestPlayersTeamClick = onBestPlayersTeamClick,
                    onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                    onBestPlayersStatClick = onBestPlayersStatClick,
                )(this, index)
            }
            // The ad row is not part of renderItems, so its index is renderItems.items.size. A
            // saved scroll index can therefore point at the ad row.
            if (adItem != null) {
                // adItem.id shares the key space with the FeedItem ids above.
                item(key = adItem.id) {
                    MatchScreenAdsItemContent(adItem)(this)
                }
            }
        }

        // Drawn after the list so it appears above it at the top centre; it shows only while the
        // pull gesture is in progress.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppColors.accent.toColor(),
        )

        // The anchor starts as Offset.Unspecified, so the tooltip stays hidden until a list item
        // reports a position. A null anchor or a close tap also keeps it hidden.
        if (isSuspendedHintVisible && hintPosition.value != null && hintPosition.value != Offset.Unspecified) {
            val position = hintPosition.value ?: Offset.Unspecified
            // toInt truncates, so an anchor of (12.7, 300.4) gives x 12 and y 300.
            val x = position.x.toInt()
            val y = position.y.toInt()
            // The tooltip sits 18dp in pixels below the anchor. At density 2.0 that is 36px, so an
            // anchor y of 300 becomes 336.
            HintTooltip(
                x,
                dpToPx(18.dp) + y,
                stringResource(CommonStringIds.match_suspended_hint),
                {
                    // Hiding locally comes first so the tooltip disappears at once, because the
                    // flag is not re-read from showSuspendedHint afterwards. The caller is then
                    // told so it can update its own state.
                    isSuspendedHintVisible = false
                    onSuspendedHintCloseClick()
                },
                220.dp,
            )
        }
    }
}

/**
 * A fixed skeleton with no data: three placeholder cards in a vertically scrollable column, with
 * the shimmer applied once to the whole column. It takes no callbacks, so nothing in it responds
 * to input.
 */
@Composable
private fun MatchScreenLoading(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .applyShimmer(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // First card, 240 by 150dp. Padding before the background gives the outer margin and
        // padding after it gives the inner spacing.
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(150.dp)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
        ) {
            // Three bars, 20, 30 and 20dp tall, separated by 8dp gaps.
            Column {
                Spacer(
                    Modifier
                        .height(20.dp)
                        .width(100.dp)
                        .background(AppColors.placeholder.toColor())
                )
                Spacer(Modifier.height(8.dp))
                Spacer(
                    Modifier
                        .height(30.dp)
                        .width(100.dp)
                        .background(AppColors.placeholder.toColor())
                )
                Spacer(Modifier.height(8.dp))
                Spacer(
                    Modifier
                        .height(20.dp)
                        .width(150.dp)
                        .background(AppColors.placeholder.toColor())
                )
            }
        }

        // Second card: two row placeholders, a 20dp gap, then a 40dp bar inset 50dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            // Each row is a rounded 40dp bar with an empty 200dp stretch followed by a 2dp
            // divider.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 1.dp)
                        .fillMaxWidth()
                        .background(AppColors.placeholderBackground.toColor(), RoundedCornerShape(8.dp))
                ) {
                    Spacer(
                        Modifier
                            .height(40.dp)
                            .width(200.dp)
                    )
                    Spacer(
                        Modifier
                            .height(40.dp)
                            .width(2.dp)
                            .background(AppColors.placeholder.toColor())
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            Spacer(
                Modifier
                    .padding(horizontal = 50.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .background(AppColors.placeholderBackground.toColor())
            )
        }

        // Third card, 200dp tall, with its single placeholder centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Padding comes before the background, so the 150dp placeholder is painted 40dp
            // narrower on each side than the card's content area.
            Spacer(
                Modifier
                    .height(150.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .background(AppColors.placeholderBackground.toColor(), RoundedCornerShape(16.dp))
            )
        }
    }
}
