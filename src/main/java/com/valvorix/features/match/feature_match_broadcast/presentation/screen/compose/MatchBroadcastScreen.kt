/*
 * Renders the match broadcast tab from a MatchBroadcastScreenState, choosing between a feed list,
 * an empty view, a shimmer placeholder and an error view according to the load state. The feed
 * path maps each render item to its own composable by runtime type, with pull-to-refresh and an
 * optional ad footer at the end. Scroll position flows both ways: it is restored from the state
 * when the list is first created and handed back through onSaveScrollState when the list leaves
 * composition. Broadcast and event rows share one alpha animation, so switching the broadcast type
 * fades them out, applies the change, then fades them back in.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.CommonTitleViewWithMainBackground
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.BroadcastItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.BroadcastersCardView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSpeedLimitedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastersCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.text.CommonTitleUIModelWithMainBackground
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import compose.ThemeColors
import kotlinx.coroutines.launch

/**
 * Entry point of the screen; it holds no state of its own, so every change arrives through a new
 * state and every user action leaves through one of the callbacks.
 */
@Composable
fun MatchBroadcastScreen(
    state: MatchBroadcastScreenState,
    onSaveScrollState: (ScrollState2) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (MatchTeaserUIModel) -> Unit,
    onBroadcasterClick: (BroadcastersCardUIModel.BroadcasterItem) -> Unit,
    onSortItemSelected: (SortSelectorOption) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
) {
    // The interop connection lets this content take part in nested scrolling with an enclosing
    // View-based scrolling parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                // A finished load with no items shows the empty view instead of the list, so the
                // ad footer is not shown in that case either.
                if (state.renderItems.items.isNotEmpty()) {
                    ScreenData(
                        scrollState = state.initialScrollState,
                        list = state.renderItems,
                        onSaveScrollState = onSaveScrollState,
                        onSortItemSelected = onSortItemSelected,
                        onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelected,
                        onMatchClick = onMatchClick,
                        onBroadcasterClick = onBroadcasterClick,
                        onRefresh = onRefresh,
                        adFooter = state.adsFooterBannerUIModel,
                    )
                } else {
                    EmptyView(
                        iconRes = ResourcesR.drawable.ic_empty_state,
                        textRes = StringsR.string.empty_broadcast,
                    )
                }
            }
            LoadUIStateType.LOADING -> ScreenLoading()
            LoadUIStateType.ERROR -> ErrorView(onClick = onRetryClick)
        }
    }
}

/**
 * Owns the list state, the fade animation and the pull-to-refresh state; these are created fresh
 * whenever this composable re-enters composition, for example after a reload passes through the
 * loading branch.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenData(
    modifier: Modifier = Modifier,
    scrollState: ScrollState2,
    list: ViewRenderItems,
    onSaveScrollState: (ScrollState2) -> Unit,
    onSortItemSelected: (SortSelectorOption) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
    onMatchClick: (MatchTeaserUIModel) -> Unit,
    onBroadcasterClick: (BroadcastersCardUIModel.BroadcasterItem) -> Unit,
    onRefresh: () -> Unit,
    adFooter: AdFooterItem?,
) {
    // Passing refreshing = false means the indicator is never held in its refreshing position; it
    // follows the pull gesture and onRefresh fires when the pull is released past the threshold.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // The saved index and offset are only used when this state is first created; later changes
        // to scrollState do not move an existing list.
        val lazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = scrollState.index,
            initialFirstVisibleItemScrollOffset = scrollState.offset
        )

        // Keyed on the callback and list state so OnDispose gets a stable lambda. The index
        // and offset are read when the lambda runs, not at composition, so the saved position is
        // the one current when the list leaves composition.
        val saveState = remember(onSaveScrollState, lazyListState) {
            {
                onSaveScrollState(
                    ScrollState2(
                        index = lazyListState.firstVisibleItemIndex,
                        offset = lazyListState.firstVisibleItemScrollOffset
                    )
                )
            }
        }
        OnDispose(saveState)
        // Starts fully opaque; only BroadcastItem and MatchBroadcastMatchEventUIModel rows read
        // this value, so titles, ads and the messages header never fade.
        val alpha = remember { Animatable(1f) }
        val coroutineScope = rememberCoroutineScope()
        // Fades the list out before the switcher type changes and back in afterwards
        val onBroadcastSwitcherTypeSelect: (BroadcastSwitcherType) -> Unit = remember {
            { type: BroadcastSwitcherType ->
                coroutineScope.launch {
                    // Fading to 0.1 rather than 0 keeps rows faintly visible, and the callback
                    // runs only after the fade-out finishes, so the new items appear while the
                    // rows are still dim; each step waits 150 ms before it starts.
                    alpha.animateTo(0.1f, animationSpec = tween(delayMillis = 150))
                    onBroadcastSwitcherTypeSelected(type)
                    alpha.animateTo(1f, animationSpec = tween(delayMillis = 150))
                }
            }
        }
        // Footer items are appended after the feed items, so feed indexes used below match
        // positions in list.items.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            flingBehavior = rememberSpeedLimitedFlingBehavior()
        ) {
            // Every item must be a FeedItem or the cast throws; ids serve as keys, so they must be
            // unique across the list including the footer, because duplicate keys make LazyColumn
            // throw. Using the class as content type limits composition reuse to rows of the same
            // kind.
            items(
                count = list.items.size,
                key = { (list.items[it] as FeedItem).id },
                contentType = { (list.items[it] as FeedItem)::class },
            ) { index ->
                when (val feedItem: FeedItem = list.items[index] as FeedItem) {
                    is SpaceItem -> {
                        // The height is a plain number on the model and is turned into dp here.
                        VerticalSpacer(height = feedItem.height.dp)
                    }
                    is AdHeaderItem -> {
                        // All three ad views on this screen pass the same screen name literal.
                        AdHeaderBanner(
                            modifier = Modifier.fillMaxWidth(),
                            screenName = "Match Broadcast",
                            item = feedItem,
                        )
                    }
                    is BroadcastersCardUIModel -> {
                        BroadcastersCardView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            model = feedItem,
                            onBroadcasterClick = onBroadcasterClick,
                        )
                    }
                    is MatchTeaserUIModel -> {
                        // Only match clicks are forwarded; team and league clicks are ignored on
                        // this screen.
                        MatchItemView(
                            teaser = feedItem,
                            onMatchClick = onMatchClick,
                            onTeamClick = {},
                            onLeagueClick = {}
                        )
                    }
                    is CommonTitleUIModelWithMainBackground -> {
                        CommonTitleViewWithMainBackground(model = feedItem)
                    }
                    is BroadcastItem -> {
                        // A row whose next item is also a BroadcastItem gets a FLAT background,
                        // and the last row of a run gets BOTTOM_ROUNDED. For items [Title,
                        // Broadcast, Broadcast, Space], the first broadcast is FLAT and the second
                        // is BOTTOM_ROUNDED because a SpaceItem follows it.
                        BroadcastItemView(
                            modifier = Modifier
                                .alpha(alpha = alpha.value)
                                .applyMainBackground(
                                    if (index != list.items.lastIndex &&
                                        list.items.getOrNull(index + 1) is BroadcastItem
                                    ) {
                                        BackgroundMainType.FLAT
                                    } else {
                                        BackgroundMainType.BOTTOM_ROUNDED
                                    }
                                )
                                .padding(bottom = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            item = feedItem,
                        )
                    }
                    is MatchBroadcastMatchEventUIModel -> {
                        // Uses the same run rule as broadcast rows but checks for event models,
                        // and adds side padding inside the shared background.
                        MatchBroadcastMatchEventView(
                            modifier = Modifier
                                .alpha(alpha = alpha.value)
                                .applyMainBackground(
                                    if (index != list.items.lastIndex &&
                                        list.items.getOrNull(index + 1) is MatchBroadcastMatchEventUIModel
                                    ) {
                                        BackgroundMainType.FLAT
                                    } else {
                                        BackgroundMainType.BOTTOM_ROUNDED
                                    }
                                )
                                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            item = feedItem,
                        )
                    }
                    is MatchBroadcastMessagesHeaderUIModel -> {
                        // Gets the fading wrapper instead of the raw callback, so a type switch
                        // always goes through the fade, while sort selection is passed straight
                        // through.
                        MatchBroadcastMessagesHeader(
                            model = feedItem,
                            onSortItemSelected = onSortItemSelected,
                            onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelect
                        )
                    }
                    is BannerAdUIModel -> {
                        MatchBannerAdView(
                            item = feedItem,
                            screenName = "Match Broadcast",
                        )
                    }
                    else -> {
                        // Any FeedItem subtype without a branch here crashes the screen during
                        // composition, so each new item type added to the render list needs a
                        // matching branch.
                        throw UnsupportedOperationException(
                            "Unknown item type ${feedItem::class} in MatchBroadcastScreen LazyList"
                        )
                    }
                }
            }
            // Fixed 56 dp of space after the last feed item, placed before the optional footer.
            item { Spacer(modifier = Modifier.size(56.dp)) }
            if (adFooter != null) {
                // The ad id becomes a key in the same key space as the feed ids above.
                item(key = adFooter.id) {
                    AdFooterBannerView(
                        modifier = Modifier.fillMaxWidth(),
                        screenName = "Match Broadcast",
                        item = adFooter,
                    )
                }
            }
        }
        // Declared after the LazyColumn in the same Box, so it is drawn on top of the list at the
        // top center.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = resolveColor(ThemeColors.onSurfaceHigh)
        )
    }
}

/**
 * A static skeleton shown while loading; it reads nothing from the state.
 */
@Composable
private fun ScreenLoading(
    modifier: Modifier = Modifier
) {
    // The first padding spaces the rounded background from the screen edges, and the second insets
    // the placeholders inside that background; the shimmer covers the whole column.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .applyShimmer(),
    ) {
        VerticalSpacer(height = 8.dp)
        // Twenty 70 dp blocks with 8 dp gaps, plus the leading 8 dp spacer, give 8 + 20 × 78 =
        // 1568 dp of content, which is why the column can scroll.
        repeat(20) {
            Spacer(
                modifier = Modifier
                    .height(70.dp)
                    .fillMaxWidth()
                    .background(
                        color = resolveColor(ThemeColors.surface),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            VerticalSpacer(height = 8.dp)
        }
    }
}
