/*
 * Draws the team cost tab from a TeamCostScreenState as a loading, error or empty view, or as a
 * lazy list of render items. Each item is cast to FeedItem and matched on its concrete type to
 * pick a widget. The list opens at the position stored in the state. The position at the moment
 * the list leaves composition goes out through onSaveScrollState, so a caller that stores it back
 * can restore it later. Widget taps go to the caller's callbacks, a pull down calls
 * onChangeAccountShown, and any item type not matched below throws.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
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
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.model.TeamFinancialComparisonUiModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenState
import compose.ThemeColors

/**
 * The team cost tab: loading, error, empty or the list of render items with pull-to-refresh. The
 * list position is handed back through onSaveScrollState when the list leaves composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TeamCostScreenView(
    state: TeamCostScreenState,
    onSaveScrollState: (ScrollState2) -> Unit,
    onProposalClick: (String) -> Unit,
    onErrorReload: () -> Unit,
    onChangeAccountShown: () -> Unit,
    onPredictionItemClick: (String) -> Unit,
    onTitleClick: (Any) -> Unit,
) {
    // The outer Box paints the screen background behind every state shown below.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(resolveColor(ThemeColors.screenBackground)),
    ) {
        // Only NONE draws data. LOADING and ERROR replace the whole content, so render items still
        // held in the state are not shown meanwhile.
        when (state.loadUIStateType) {
            LoadUIStateType.LOADING -> LoadingView()
            LoadUIStateType.ERROR -> ErrorView(onClick = onErrorReload)
            // NONE with no items shows the shared empty placeholder instead of an empty scrolling
            // list.
            LoadUIStateType.NONE -> if (state.renderItems.items.isEmpty()) {
                EmptyView(iconRes = CommonDrawables.emptyDataIcon, textRes = CommonStringIds.emptyDataText)
            } else {
                // refreshing is always false, so the indicator only shows while the user pulls.
                // Releasing past the threshold calls onChangeAccountShown, and no refresh progress
                // is tracked here.
                val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onChangeAccountShown)
                // Index and offset are read only when this list state is first remembered, so
                // later changes to state.initialScrollState do not move a list already on screen.
                // For example, index 3 with offset 40 opens with the fourth item at the top,
                // scrolled 40 pixels into it.
                val lazyListState = rememberLazyListState(
                    initialFirstVisibleItemIndex = state.initialScrollState.index,
                    initialFirstVisibleItemScrollOffset = state.initialScrollState.offset,
                )
                // This runs when this branch leaves composition, for example when the state
                // switches to LOADING, the items become empty, or the screen goes away. It reads
                // the index and offset at that moment, not when the block was set up.
                OnDispose {
                    onSaveScrollState(ScrollState2(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset))
                }
                // pullRefresh comes before nestedScroll, so the scroll deltas the list does not
                // use reach the refresh handler. The interop connection lets a View-based
                // scrolling parent share the scroll.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                ) {
                    // The list is read once per composition, so count, key, contentType and
                    // content all index the same list.
                    val items = state.renderItems.items
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
                        // Keys are FeedItem ids, and LazyColumn throws when two items share a key,
                        // so ids must be unique across the whole list. The item's class is its
                        // contentType, so slots are only reused between items of the same type.
                        // onProposalClick serves the unlock and premium taps of several widgets. A
                        // tag's add action reaches onPredictionItemClick as its string form.
                        items(
                            count = items.size,
                            key = { index -> (items[index] as FeedItem).id },
                            contentType = { index -> items[index]!!::class },
                        ) { index ->
                            when (val item = items[index] as FeedItem) {
                                is AdHeaderItem -> AdHeaderBanner(modifier = Modifier.fillMaxWidth(), screenName = SCREEN_NAME, item = item)
                                is AdFooterItem -> AdFooterBannerView(modifier = Modifier.fillMaxWidth(), screenName = SCREEN_NAME, item = item)
                                is SpaceItem -> VerticalSpacer(item.height.dp)
                                is CostCommonInfoWidgetUIModel -> CostHeaderView(data = item, onPremiumTeamClick = onProposalClick)
                                is CostChartUIModel -> CostChartView(data = item, onUnlockDataClick = onProposalClick, onTagClick = onPredictionItemClick)
                                is TeamFinancialComparisonUiModel -> TeamFinancialComparisonWidget(
                                    model = item,
                                    primaryClick = onPredictionItemClick,
                                    secondaryClick = onProposalClick,
                                )
                                is CostInsightsWidgetUIModel -> CostInsightsWidget(model = item, onUnlockClick = onProposalClick)
                                is TagInformationUiModel -> TagItemView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 8.dp)
                                        .applyMainBackground(BackgroundMainType.ROUNDED)
                                        .padding(8.dp),
                                    tag = item,
                                    onAdd = { onPredictionItemClick(it.toString()) },
                                    onClick = onTitleClick,
                                )
                                is CostDataProviderUIModel -> CostEmptyView()
                                else -> throw UnsupportedOperationException("Unknown item type ${item::class} in TagTeamCostScreen LazyList")
                            }
                        }
                    }
                    // The indicator is drawn after the list so it sits on top, at the top centre.
                    // It follows the same pullRefreshState as the modifier above.
                    PullRefreshIndicator(
                        refreshing = false,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        contentColor = resolveColor(ThemeColors.refreshIndicatorColor),
                    )
                }
            }
        }
    }
}

/**
 * Both the header and the footer banner get this screenName, so both are reported under the same
 * tab name.
 */
private const val SCREEN_NAME = "Team cost tab"
