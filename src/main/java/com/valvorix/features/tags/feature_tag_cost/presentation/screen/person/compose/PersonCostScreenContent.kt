/*
 * Renders the person cost tab from a PersonCostState. PersonCostScreen picks one of four views
 * from the load state type: an empty view, the feed list, a shimmer placeholder or an error view.
 * The feed list, PersonCostScreenData, maps each FeedItem in the render items to a widget by its
 * runtime type and passes down the caller's click callbacks. The scroll position comes in as
 * initialScrollState and goes back out through onSaveScrollState in an OnDispose block, so the
 * caller can keep it for the next composition. A pull-to-refresh gesture calls the caller's
 * show-data callback.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.compose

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
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostChartView
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostEmptyView
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostHeaderView
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostInsightsWidget
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostCommonInfoWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostDataProviderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInsightsWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightTextElementType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.PersonCostState
import compose.ThemeColors

/**
 * Draws a non-empty feed inside a pull-to-refresh box. Every entry in items.items must be a
 * non-null FeedItem, because the key, contentType and item lambdas all cast or use !! on each
 * entry. Several callbacks are shared by more than one widget type, so one caller handler can
 * receive clicks from different widgets.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PersonCostScreenData(
    scrollState: ScrollState2,
    modifier: Modifier = Modifier,
    items: ViewRenderItems,
    onUnlockDataClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onTagClick: (String) -> Unit,
    onPersonCostInsightShowClick: (PersonCostInsightTextElementType?) -> Unit,
    onTagInformationItemClick: (Any) -> Unit,
) {
    // refreshing is fixed at false, so the indicator only follows the drag and springs back.
    // onRefresh is called when a pull is released past the threshold, but no progress state is
    // shown here.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    // The pullRefresh modifier receives nested scroll from the LazyColumn inside. nestedScroll
    // with the interop connection passes scroll deltas to an enclosing View-based scrolling
    // parent.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = resolveColor(ThemeColors.screenBackground))
            .pullRefresh(state = pullRefreshState)
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
    ) {
        // These initial values are read only when the state is first remembered. A later change to
        // scrollState does not move the list. For example, index 4 with offset 120 opens with the
        // fifth item at the top, scrolled 120 px into it.
        val lazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = scrollState.index,
            initialFirstVisibleItemScrollOffset = scrollState.offset,
        )
        // Reads the live list position when the block runs, not the initial scrollState. This way
        // the saved value is where the user left the list.
        OnDispose {
            onSaveScrollState(
                ScrollState2(
                    lazyListState.firstVisibleItemIndex,
                    lazyListState.firstVisibleItemScrollOffset,
                )
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
        ) {
            // Keys come from FeedItem.id, so ids must be unique within the list. LazyColumn
            // rejects duplicate keys. contentType is the item's class, so composition slots are
            // reused only between items of the same class.
            items(
                count = items.items.size,
                key = { index -> (items.items[index] as FeedItem).id },
                contentType = { index -> items.items[index]!!::class },
            ) { index ->
                when (val item = items.items[index] as FeedItem) {
                    is AdHeaderItem -> {
                        // The header and footer banners get the same fixed screen label.
                        AdHeaderBanner(
                            modifier = Modifier.fillMaxWidth(),
                            screenName = "Person cost tab",
                            item = item,
                        )
                    }

                    is AdFooterItem -> {
                        AdFooterBannerView(
                            modifier = Modifier.fillMaxWidth(),
                            screenName = "Person cost tab",
                            item = item,
                        )
                    }

                    is SpaceItem -> {
                        // The item's numeric height is read as dp. For example, 12 gives a 12 dp
                        // gap.
                        VerticalSpacer(
                            height = item.height.dp,
                        )
                    }

                    is CostInsightsWidgetUIModel -> {
                        CostInsightsWidget(
                            model = item,
                            onUnlockClick = onUnlockDataClick,
                        )
                    }

                    is CostChartUIModel -> {
                        // Chart tag taps go to onTagClick. Locked chart content goes to
                        // onUnlockDataClick.
                        CostChartView(
                            modifier = Modifier,
                            data = item,
                            onUnlockDataClick = onUnlockDataClick,
                            onTagClick = onTagClick,
                        )
                    }

                    is TagInformationUiModel -> {
                        // The first padding insets the rounded card 8 dp from the screen edges.
                        // The second padding adds 8 dp inside the background. onAdd turns its
                        // argument into a String before calling onTagClick, while onClick forwards
                        // its argument unchanged.
                        TagItemView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
                                .padding(all = 8.dp),
                            tag = item,
                            onAdd = { onTagClick(it.toString()) },
                            onClick = onTagInformationItemClick,
                        )
                    }

                    is PersonCostItem -> {
                        // Rating taps reuse the tag callback, and goals taps reuse the unlock
                        // callback.
                        PersonFinancialComparisonWidget(
                            item = item,
                            onRatingClick = onTagClick,
                            onGoalsClick = onUnlockDataClick,
                        )
                    }

                    is CostCommonInfoWidgetUIModel -> {
                        // The premium team action reuses the unlock callback.
                        CostHeaderView(
                            data = item,
                            onPremiumTeamClick = onUnlockDataClick,
                        )
                    }

                    is PersonCostInsightItem -> {
                        PersonCostInsightsWidget(
                            data = item,
                            onUnlockDataClick = onUnlockDataClick,
                            onShowClick = onPersonCostInsightShowClick,
                        )
                    }

                    is CostDataProviderUIModel -> {
                        // This item type draws CostEmptyView and does not read any data from the
                        // item.
                        CostEmptyView()
                    }

                    else -> {
                        // Any FeedItem subtype without a branch above throws during composition. A
                        // new item type therefore needs its own case in this when.
                        throw UnsupportedOperationException("Unknown item type ${item::class} in TagPersonCostScreen LazyList")
                    }
                }
            }
        }
        // The indicator is declared after the list in the same Box, so it draws on top of the
        // list, centred at the top.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = resolveColor(ThemeColors.refreshIndicatorColor),
        )
    }
}

/**
 * Loading placeholder for the cost screen. It stacks a row of four cards, two 300 dp blocks and a
 * row of six cards, with 16 dp between sections, and the whole column is shimmered. The rows do
 * not scroll. For example, the first row asks for 4 × 200 + 3 × 8 = 824 dp of width.
 */
@Composable
private fun TournamentCostScreenLoadingView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
            .applyShimmer(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        VerticalSpacer(height = 16.dp)
        Row(
            modifier = Modifier,
        ) {
            // (0..3).count() is 4, so index runs from 0 to 3. The gap is skipped after index 3,
            // which leaves three 8 dp gaps between four cards.
            repeat((0..3).count()) { index ->
                Spacer(
                    modifier = Modifier
                        .height(100.dp)
                        .width(200.dp)
                        .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED),
                )
                if (index != 3) HorizontalSpacer(width = 8.dp)
            }
        }
        Spacer(
            modifier = Modifier
                .height(300.dp)
                .fillMaxWidth()
                .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED),
        )
        Spacer(
            modifier = Modifier
                .height(300.dp)
                .fillMaxWidth()
                .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED),
        )
        Row(
            modifier = Modifier,
        ) {
            // (0..5).count() is 6, so index runs from 0 to 5. The gap is skipped after index 5,
            // which gives six cards and five gaps, a total of 6 × 200 + 5 × 8 = 1240 dp.
            repeat((0..5).count()) { index ->
                Spacer(
                    modifier = Modifier
                        .height(100.dp)
                        .width(200.dp)
                        .applyMainBackground(BackgroundMainType.ROUNDED),
                )
                if (index != 5) HorizontalSpacer(width = 8.dp)
            }
        }
    }
}

/**
 * Entry point for the tab. Some callbacks are renamed on the way down: onShowDataClick becomes the
 * pull-to-refresh action, onTeamClick becomes the tag click, and onItemWidgetItemClick handles
 * taps on tag information items.
 */
@Composable
internal fun PersonCostScreen(
    state: PersonCostState,
    onReloadAction: () -> Unit,
    onUnlockDataClick: (String) -> Unit,
    onShowDataClick: () -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onTeamClick: (String) -> Unit,
    onItemInsightClick: (PersonCostInsightTextElementType?) -> Unit,
    onItemWidgetItemClick: (Any) -> Unit,
) {
    // The outer Box paints the screen background behind all states. The empty, loading and error
    // views therefore share the same backdrop as the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(resolveColor(ThemeColors.screenBackground)),
    ) {
        when (state.loadUIStateType) {
            LoadUIStateType.NONE -> {
                // An empty render list shows EmptyView instead of the list. Because of this check,
                // PersonCostScreenData is only called with at least one item.
                if (state.renderItems.items.isEmpty()) {
                    EmptyView(
                        iconRes = CommonDrawables.emptyDataIcon,
                        textRes = CommonStringIds.emptyDataText,
                    )
                } else {
                    // The list starts from the state's saved scroll position. It reports its
                    // position back through onSaveScrollState, which the caller can store in a
                    // later initialScrollState.
                    PersonCostScreenData(
                        scrollState = state.initialScrollState,
                        items = state.renderItems,
                        onUnlockDataClick = onUnlockDataClick,
                        onRefresh = onShowDataClick,
                        onSaveScrollState = onSaveScrollState,
                        onTagClick = onTeamClick,
                        onPersonCostInsightShowClick = onItemInsightClick,
                        onTagInformationItemClick = onItemWidgetItemClick,
                    )
                }
            }

            LoadUIStateType.LOADING -> {
                // The loading state replaces the whole list with the placeholder. Items that were
                // already rendered are not shown until the state returns to NONE.
                TournamentCostScreenLoadingView()
            }

            LoadUIStateType.ERROR -> {
                // The error view's retry calls onReloadAction, which is separate from the
                // onShowDataClick callback used by pull-to-refresh.
                ErrorView(onClick = onReloadAction)
            }
        }
    }
}
