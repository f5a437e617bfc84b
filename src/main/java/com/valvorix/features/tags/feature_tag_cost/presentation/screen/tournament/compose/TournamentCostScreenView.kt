/*
 * Renders a tag's tournament cost tab from a TagTournamentCostState. It shows an error view with
 * retry, a shimmering placeholder while loading, an empty view, or a pull-to-refresh lazy list of
 * cost widgets, table rows, tags and ads. TournamentCostScreenView picks the branch from
 * loadingState and only hands non-empty render items to TournamentCostScreenData.
 * TournamentCostScreenData restores the list position from initialScrollState and gives OnDispose
 * a callback that reports the current position. It turns each entry into a row by its runtime
 * type, and every table header and item row receives the same horizontal ScrollState.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.compose

import android.annotation.SuppressLint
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostEmptyView
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostHeaderView
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostInsightsWidget
import com.valvorix.features.tags.feature_tag_cost.presentation.common.compose.CostChartView
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostCommonInfoWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostDataProviderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInsightsWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostUnlockButtonUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostFooterUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostHeaderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostItemUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostTitleUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.CostStatItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TagTournamentCostState
import compose.ThemeColors

/**
 * Skeleton shown while loading: placeholder blocks with the main rounded background, arranged
 * roughly like the data screen, with one shimmer applied to the whole column rather than to each
 * block.
 */
@Composable
private fun TournamentCostScreenLoadingView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
            .applyShimmer(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // spacedBy adds its 16dp gap after this 16dp spacer too, so the first row of blocks starts
        // 32dp below the top.
        VerticalSpacer(16.dp)

        Row {
            // The index runs 0..3 and a gap is added only before the next block, so four 200dp
            // blocks get three 8dp gaps, 824dp in total.
            repeat(4) {
                Spacer(
                    modifier = Modifier
                        .height(100.dp)
                        .width(200.dp)
                        .applyMainBackground(BackgroundMainType.ROUNDED)
                )

                if (it != 3) {
                    HorizontalSpacer(8.dp)
                }
            }
        }

        Spacer(
            modifier = Modifier
                .height(300.dp)
                .fillMaxWidth()
                .applyMainBackground(BackgroundMainType.ROUNDED)
        )

        Spacer(
            modifier = Modifier
                .height(300.dp)
                .fillMaxWidth()
                .applyMainBackground(BackgroundMainType.ROUNDED)
        )

        Row {
            // Same pattern with indices 0..5: six blocks and five gaps, none after the last block.
            repeat(6) {
                Spacer(
                    modifier = Modifier
                        .height(100.dp)
                        .width(200.dp)
                        .applyMainBackground(BackgroundMainType.ROUNDED)
                )

                if (it != 5) {
                    HorizontalSpacer(8.dp)
                }
            }
        }
    }
}

/**
 * Entry point for the tab. It only switches on the state and passes callbacks through;
 * onScrollStateChanged becomes onSaveScrollState and onTableHeaderItemClicked becomes
 * onTableCostHeaderItemClick further down.
 */
@Composable
internal fun TournamentCostScreenView(
    state: TagTournamentCostState,
    onRetryClick: () -> Unit,
    onUnlockDataClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onScrollStateChanged: (ScrollState2) -> Unit,
    onTableHeaderItemClicked: (CostStatItem) -> Unit,
    onTagClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorResolver.resolve(color = ThemeColors.themeLh)),
    ) {
        // The when is a statement, so a loadingState value without a branch renders nothing inside
        // the themed box.
        when (state.loadingState) {
            LoadUIStateType.ERROR -> {
                ErrorView(
                    onClick = onRetryClick,
                )
            }

            LoadUIStateType.LOADING -> TournamentCostScreenLoadingView()

            LoadUIStateType.NONE -> {
                // A NONE state with zero render items shows the generic empty view, so
                // TournamentCostScreenData always receives at least one item.
                if (state.renderItems.items.isEmpty()) {
                    EmptyView(
                        iconRes = CommonDrawables.emptyImage,
                        textRes = CommonStringIds.ui_empty_items,
                    )
                } else {
                    TournamentCostScreenData(
                        initialScrollState = state.initialScrollState,
                        items = state.renderItems,
                        onUnlockDataClick = onUnlockDataClick,
                        onRefresh = onRefresh,
                        onSaveScrollState = onScrollStateChanged,
                        onTableCostHeaderItemClick = onTableHeaderItemClicked,
                        onTagClick = onTagClick,
                    )
                }
            }
        }
    }
}

/**
 * The lint suppression covers the reads of firstVisibleItemIndex and firstVisibleItemScrollOffset.
 * Those reads happen only inside the saveScrollState lambda, not during composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("FrequentlyChangingValue")
@Composable
private fun TournamentCostScreenData(
    initialScrollState: ScrollState2,
    modifier: Modifier = Modifier,
    items: ViewRenderItems,
    onUnlockDataClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onTableCostHeaderItemClick: (CostStatItem) -> Unit,
    onTagClick: (String) -> Unit,
) {
    // refreshing is fixed at false, so the indicator follows the pull gesture and springs back as
    // soon as onRefresh is called. Any loading that onRefresh starts is not shown by this
    // indicator.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )

    // The nested-scroll interop connection lets this Compose list take part in nested scrolling
    // with an enclosing View-based parent, alongside the pull-refresh handling.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ColorResolver.resolve(color = ThemeColors.themeLh))
            .pullRefresh(pullRefreshState)
            .nestedScroll(
                connection = rememberNestedScrollInteropConnection(),
            ),
    ) {
        // A single horizontal scroll state is created per list and passed as syncScrollState to
        // every table header and item row. A new state here would reset their shared horizontal
        // offset.
        val scrollState = rememberScrollState()
        // The initial index and offset are used only when the state is first created. Later
        // changes to initialScrollState do not move an existing list.
        val lazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.index,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset,
        )

        // Keyed on the callback and the list state, so the lambda is rebuilt only when either
        // changes. It reads the index and offset when it is called, not when it is composed. For
        // example, a list scrolled to item 5 with 40px hidden reports ScrollState2(index = 5,
        // offset = 40).
        val saveScrollState: () -> Unit = remember(onSaveScrollState, lazyListState) {
            {
                onSaveScrollState(
                    ScrollState2(
                        index = lazyListState.firstVisibleItemIndex,
                        offset = lazyListState.firstVisibleItemScrollOffset,
                    )
                )
            }
        }

        OnDispose(saveScrollState)

        // Every entry must be a non-null FeedItem. A null or non-FeedItem entry throws in the key
        // lambda, a null also fails the !! in contentType, and LazyColumn rejects two entries with
        // the same id. Using the class as content type lets rows of the same model type reuse each
        // other's compositions.
        val itemsLambda: LazyListScope.() -> Unit = {
            items(
                count = items.items.size,
                key = { (items.items[it] as FeedItem).id },
                contentType = { items.items[it]!!::class },
            ) { itemIndex ->
                val item = items.items[itemIndex]
                // Only the types listed here are renderable. Any other entry, including null,
                // reaches the else branch and throws UnsupportedOperationException with the
                // offending class in the message.
                when (item) {
                    is AdHeaderItem -> {
                        // Both ad banners receive the same fixed screen name string.
                        AdHeaderBanner(
                            modifier = Modifier.fillMaxWidth(),
                            screenName = "Tournament cost tab",
                            item = item,
                        )
                    }

                    is AdFooterItem -> {
                        AdFooterBannerView(
                            modifier = Modifier.fillMaxWidth(),
                            screenName = "Tournament cost tab",
                            item = item,
                        )
                    }

                    is SpaceItem -> {
                        // The SpaceItem height number is used directly as dp, so a height of 12
                        // gives a 12dp gap.
                        VerticalSpacer(item.height.dp)
                    }

                    is TournamentTableCostTitleUIModel -> {
                        TableCostTitleView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item,
                        )
                    }

                    is TournamentTableCostHeaderUIModel -> {
                        // Header cells report clicks with the CostStatItem that was tapped, for
                        // example to change the table's sort or selection in the caller.
                        TableCostHeaderView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item,
                            syncScrollState = scrollState,
                            onTableCostHeaderItemClick = onTableCostHeaderItemClick,
                        )
                    }

                    is TournamentTableCostItemUIModel -> {
                        // Item rows share syncScrollState with the header, so a horizontal scroll
                        // in any row uses the same offset as the header cells.
                        TableCostItemView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item,
                            syncScrollState = scrollState,
                            onTagClick = onTagClick,
                        )
                    }

                    is TournamentTableCostFooterUIModel -> {
                        TableCostFooterView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item,
                        )
                    }

                    is TableCostUnlockButtonUIModel -> {
                        // The unlock button forwards its String argument unchanged to
                        // onUnlockDataClick.
                        TableCostUnlockButtonView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item,
                            onUnlockDataClick = onUnlockDataClick,
                        )
                    }

                    is CostInsightsWidgetUIModel -> {
                        // The insights widget's unlock action is routed to the same
                        // onUnlockDataClick used by the table and chart.
                        CostInsightsWidget(
                            model = item,
                            onUnlockClick = onUnlockDataClick,
                        )
                    }

                    is CostChartUIModel -> {
                        CostChartView(
                            modifier = Modifier,
                            data = item,
                            onUnlockDataClick = onUnlockDataClick,
                            onTagClick = onTagClick,
                        )
                    }

                    is CostCommonInfoWidgetUIModel -> {
                        // The premium team click of the common info widget is also routed to
                        // onUnlockDataClick.
                        CostHeaderView(data = item, onPremiumTeamClick = onUnlockDataClick)
                    }

                    is TagInformationUiModel -> {
                        // Modifier order matters here. The outer horizontal 8dp padding insets the
                        // rounded background from the list edges, and the inner 8dp padding keeps
                        // the tag content inside that background.
                        TagItemView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .applyMainBackground(BackgroundMainType.ROUNDED)
                                .padding(8.dp),
                            tag = item,
                            onAdd = { onTagClick(it.toString()) },
                            onClick = {},
                        )
                    }

                    is CostDataProviderUIModel -> {
                        // The data provider model itself is not passed on; any entry of this type
                        // renders the same CostEmptyView.
                        CostEmptyView()
                    }

                    else -> throw UnsupportedOperationException(
                        "Unknown item type ${item?.let { it::class }} in TagTournamentCostScreen LazyList"
                    )
                }
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
            content = itemsLambda,
        )

        // Declared after the LazyColumn, so the Box draws the indicator above the list at the top
        // centre, tinted with the themeJ colour.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            contentColor = ColorResolver.resolve(color = ThemeColors.themeJ),
        )
    }
}
