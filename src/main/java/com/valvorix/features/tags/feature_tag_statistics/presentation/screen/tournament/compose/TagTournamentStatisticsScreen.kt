/*
 * Draws a tournament statistics screen in Jetpack Compose from a single
 * TournamentStatisticsScreenState, picking a list, empty, loading or error view from its load
 * state. In the list state, Content turns each feed item into a switcher, season selector, search
 * field, player or team ranking card, spacer or ad banner, and sends user actions back through the
 * callbacks passed in. The two ranking bottom sheets and the pull-to-refresh indicator are drawn
 * above whichever view is active, whatever the load state. A non-null BitmapCapture makes ranking
 * cards capturable for sharing and hides ad banners.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.extensions.orThrow
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.TagButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.common.SeasonDropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.PlayerRankStatsView
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsTeamsBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.TeamRankStatsView
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamUIModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import compose.ThemeColors

/**
 * The opt-in is for the experimental pull-refresh APIs from Material. Every user action goes out
 * through a callback, and the screen itself holds no state beyond the pull-refresh and scroll
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TournamentStatisticsScreen(
    state: TournamentStatisticsScreenState,
    listState: LazyListState = rememberLazyListState(),
    bitmapCapture: BitmapCapture?,
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SortSelectorOption) -> Unit,
    onShowFullPlayerStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowFullTeamStatsClicked: (TeamStatAttribute) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSelectorClick: (SortSelectorOption) -> Unit,
    onStatSearch: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit
) {
    // refreshing is fixed to false here and in the indicator below. The indicator follows only the
    // drag gesture, and a completed pull calls onRefresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )
    // Modifier order matters here. The background comes before the padding, so it fills the full
    // area including the 8dp side gutters. pullRefresh then catches overscroll from the list
    // inside, and the interop connection passes nested scrolling on to an enclosing Android View.
    Box(
        modifier = Modifier
            .background(color = ThemeColors.backgroundColor.toColor())
            .padding(horizontal = 8.dp)
            .pullRefresh(state = pullRefreshState)
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
    ) {
        // Exactly one of these three views is composed at a time. The dialogs and the indicator
        // after this block are composed in every state.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                if (state.renderItems.items.isNotEmpty()) {
                    // Only FeedItem entries are kept, because Content keys and dispatches on
                    // FeedItem and reads its id.
                    val listItems: List<FeedItem> = state.renderItems.items.filterIsInstance<FeedItem>()
                    Content(
                        list = listItems,
                        listState = listState,
                        bitmapCapture = bitmapCapture,
                        onPersonClick = onPersonClick,
                        onSeasonSelected = onSeasonSelected,
                        onShowFullPlayerStatsClicked = onShowFullPlayerStatsClicked,
                        onShowFullTeamStatsClicked = onShowFullTeamStatsClicked,
                        onFilterSelected = onFilterSelected,
                        onStatSearch = onStatSearch
                    )
                } else {
                    // Shown when the load finished without error but produced no render items.
                    EmptyView(
                        iconRes = CommonDrawables.emptyStateIcon,
                        textRes = CommonStringIds.emptyStateText
                    )
                }
            }

            LoadUIStateType.LOADING -> {
                // Stands in for the whole list area while data loads.
                TagTournamentStatisticsLoader()
            }

            LoadUIStateType.ERROR -> {
                // Fills the Box so the retry target covers the screen, and a tap calls
                // onRetryClick.
                ErrorView(
                    modifier = Modifier.fillMaxSize(),
                    onClick = onRetryClick
                )
            }
        }
        // Always composed. Whether the sheet shows is decided by the state object passed in, and
        // closing it goes through onBottomDialogDismiss.
        RankStatsPlayersBottomSheetDialog(
            state = state.rankStatsPlayersBottomSheetDialogState,
            onPersonClick = onPersonClick,
            onStatSelectorClick = onStatSelectorClick,
            onBottomDialogDismiss = onBottomDialogDismiss
        )
        // Teams counterpart of the sheet above, sharing the same person, selector and dismiss
        // callbacks.
        RankStatsTeamsBottomSheetDialog(
            dialogState = state.rankStatsTeamsBottomSheetDialogState,
            onPersonClick = onPersonClick,
            onStatSelectorClick = onStatSelectorClick,
            onBottomDialogDismiss = onBottomDialogDismiss
        )
        // Composed last in the Box so it draws over the list, centred at the top and tinted with
        // the theme accent colour.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            contentColor = ThemeColors.accentColor.toColor()
        )
    }
}

/**
 * Renders the ordered feed as one lazy column. It picks a composable for each item by its runtime
 * type, and passes the list position to bitmap capture.
 */
@Composable
private fun Content(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SortSelectorOption) -> Unit,
    bitmapCapture: BitmapCapture?,
    onShowFullPlayerStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowFullTeamStatsClicked: (TeamStatAttribute) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSearch: (String) -> Unit,
    listState: LazyListState = LazyListState(),
    list: List<FeedItem> = emptyList()
) {
    // The 16dp vertical content padding scrolls with the items rather than staying fixed at the
    // edges.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        // item.id serves as the stable key. Ids must be unique across the list, since LazyColumn
        // rejects duplicate keys, and stable keys let animateItem animate moves and removals.
        itemsIndexed(
            items = list,
            key = { _, item -> item.id },
            itemContent = { index, item ->
                Box(
                    modifier = Modifier.animateItem()
                ) {
                    // Dispatch is by runtime type. An item of any type not listed falls into the
                    // empty else branch and leaves only an empty animated Box.
                    when (item) {
                        is TournamentButtonsSwitcherUIModel -> {
                            // The switcher reports its selection as Any, and the value is passed
                            // to onFilterSelected unchanged.
                            TagButtonsSwitcher(
                                modifier = Modifier.fillMaxWidth(),
                                buttons = item.buttons,
                                onCheckedChange = onFilterSelected
                            )
                        }

                        is SeasonDropDownSelectorUIModel -> {
                            // The control is given a fixed 40dp height.
                            SeasonDropDownSelector(
                                modifier = Modifier
                                    .padding(8.dp)
                                    .height(40.dp),
                                selectorUIModel = item.selector,
                                onSeasonSelected = onSeasonSelected
                            )
                        }

                        is SearchFieldUIModel -> {
                            // item.title holds the current query text, and each edit goes to
                            // onStatSearch. Search mode is on whenever the text is non-empty: ""
                            // gives false, while "ab" gives true.
                            SearchField(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .padding(horizontal = 8.dp),
                                value = item.title,
                                placeholder = stringResource(id = CommonStringIds.searchHint),
                                isSearchMode = item.title.isNotEmpty(),
                                onValueChange = onStatSearch
                            )
                        }

                        is PlayerRankStatGroup -> {
                            // Only captured for sharing when a bitmap capture is available
                            PlayerRankStatsView(
                                Modifier
                                    .optional(item.isCapturable && bitmapCapture != null) {
                                        // The modifier is added only when the item is marked
                                        // capturable and a bitmapCapture exists, the same value
                                        // unwrapped here with orThrow. The capture is tagged with
                                        // the top-players name, the item id and its list index.
                                        captureBitmap(
                                            bitmapCapture.orThrow(),
                                            "rank_stat_top_players",
                                            item.id,
                                            index
                                        )
                                    }
                                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                item,
                                onPersonClick,
                                onShowFullPlayerStatsClicked
                            )
                        }

                        is RankStatsTeamUIModel -> {
                            // Team counterpart of the player card. It shares onPersonClick with
                            // players and sends "show full stats" taps to
                            // onShowFullTeamStatsClicked.
                            TeamRankStatsView(
                                Modifier
                                    .optional(item.isCapturable && bitmapCapture != null) {
                                        // Same guard as the player card, with a top-teams name, so
                                        // player and team captures for the same id and index carry
                                        // different tags.
                                        captureBitmap(
                                            bitmapCapture.orThrow(),
                                            "rank_stat_top_teams",
                                            item.id,
                                            index
                                        )
                                    }
                                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                item,
                                onPersonClick,
                                onShowFullTeamStatsClicked
                            )
                        }

                        is SpaceItem -> {
                            // item.height is read as dp, so a height of 24 gives a 24dp full-width
                            // gap.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(item.height.dp)
                            )
                        }

                        is AdFooterItem -> {
                            // The footer ad is drawn only when no bitmapCapture is given.
                            // Otherwise its keyed slot stays in the list as an empty Box.
                            if (bitmapCapture == null) {
                                AdFooterBannerView(
                                    item = item,
                                    screenName = "tournament_statistics_screen"
                                )
                            }
                        }

                        is AdHeaderItem -> {
                            // The header ad follows the same rule as the footer, is drawn only
                            // without a bitmapCapture, and reports the same screen name.
                            if (bitmapCapture == null) {
                                AdHeaderBanner(
                                    item = item,
                                    screenName = "tournament_statistics_screen"
                                )
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        )
    }
}
