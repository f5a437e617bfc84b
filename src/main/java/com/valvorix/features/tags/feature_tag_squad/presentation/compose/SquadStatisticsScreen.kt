/*
 * Draws the squad statistics screen as one LazyColumn built from the feed items in items.items,
 * picking a composable for each by its runtime type. Callbacks are passed through unchanged to the
 * child views, so clicks and selections go back to the caller. Two horizontal scroll states are
 * created once here: one shared by the goalkeeper header and its rows, and one shared by the
 * outfielder header and its rows. The list position starts from the values in state and is handed
 * back through onSaveScrollState when the content leaves composition. An optional footer ad is
 * added after all feed items.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.SeasonDropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.TagButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsSectionView
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * Every element of items.items must be a FeedItem with an id that is unique in the list, because
 * that id is used as the LazyColumn key. A null bitmapCapture turns off bitmap capture for rank
 * stats items, and a null adsItem leaves out the footer banner.
 */
@Composable
fun SquadStatisticsContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SortSelectorOption) -> Unit,
    bitmapCapture: BitmapCapture?,
    onTournamentSelected: (SortSelectorOption) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (SquadTableCellUIModel) -> Unit,
    onGoalkeepersHeaderItemClick: (SquadTableCellUIModel) -> Unit,
    items: ViewRenderItems = ViewRenderItems(),
    adsItem: AdFooterItem?,
    onSaveScrollState: (firstIndex: Int, offset: Int) -> Unit,
    state: SquadState,
) {
    // One state is passed to the outfielder header and to every outfielder row, so they all share
    // one horizontal scroll position. rememberScrollState also keeps the position across
    // configuration changes.
    val scrollOutfieldersState = rememberScrollState()
    // This is the goalkeeper table's own shared state, so scrolling that table does not move the
    // outfielder table.
    val scrollGoalkeepersState = rememberScrollState()

    // The initial index and offset are read only when this state is first created. Later changes
    // to state.firstVisibleItemIndex or state.firstVisibleItemScrollOffset do not move the list.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )

    // Saves the list position when the content leaves composition
    OnDispose {
        // The values are read when the content leaves composition, so they record the last
        // position the user scrolled to. The caller can store them in state, which seeds
        // rememberLazyListState the next time the content is created.
        onSaveScrollState(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = 8.dp),
        ) {
            // The cast throws if an element is not a FeedItem. Duplicate ids make LazyColumn
            // throw, because keys must be unique. Stable keys also let animateItem animate rows
            // when they are added, removed or moved, and let the list keep its scroll anchor.
            items(items = items.items, key = { item -> (item as FeedItem).id }) { item ->
                Box(modifier = Modifier.animateItem()) {
                    // An element whose type matches no branch takes the else branch. It still gets
                    // its Box, but that Box is empty.
                    when (item) {
                        is AdHeaderItem -> {
                            // The same "Squad" screen name is also passed to the footer banner at
                            // the end of the list.
                            AdHeaderBanner(
                                modifier = Modifier.fillMaxWidth(),
                                screenName = "Squad",
                                item = item,
                            )
                        }

                        is SquadButtonSwitcherUIModel -> {
                            // onFilterSelected gets whatever value TagButtonsSwitcher passes to
                            // onCheckedChange. That is why the callback takes Any.
                            TagButtonsSwitcher(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                buttons = item.buttons,
                                onCheckedChange = onFilterSelected,
                            )
                        }

                        is SeasonDropDownSelectorUIModel -> {
                            // applyMainBackground comes first in the chain, so it wraps the two
                            // paddings and acts on the area that includes them.
                            SeasonDropDownSelector(
                                modifier = Modifier
                                    .applyMainBackground(item.backgroundMainType)
                                    .padding(top = 8.dp)
                                    .padding(horizontal = 8.dp),
                                selectorUIModel = item.selector,
                                onSeasonSelected = onSeasonSelected,
                            )
                        }

                        is TournamentSelectorUIModel -> {
                            // Unlike the season selector, this one has no top padding, so it sits
                            // right under the item above it.
                            DropDownSelector(
                                modifier = Modifier
                                    .applyMainBackground(item.backgroundMainType)
                                    .padding(horizontal = 8.dp),
                                selector = item.selector,
                                onSelected = onTournamentSelected,
                            )
                        }

                        is RankStatsSection -> {
                            // The lambda is remembered with no keys, so it keeps the bitmapCapture
                            // value from the first time this item was composed. When bitmapCapture
                            // is null, it returns the modifier it was given unchanged.
                            val itemModifier: (Modifier, String, Int) -> Modifier = remember {
                                { modifier, itemKey, index ->
                                    if (bitmapCapture == null) {
                                        modifier
                                    } else {
                                        // itemKey is passed for two of the arguments, along with
                                        // the row index that RankStatsSectionView supplies.
                                        modifier.captureBitmap(bitmapCapture, itemKey, itemKey, index)
                                    }
                                }
                            }
                            // The same bitmapCapture is passed both directly and through
                            // itemModifier. The section can use the capture object itself as well
                            // as the per-row modifier.
                            RankStatsSectionView(
                                modifier = Modifier
                                    .applyMainBackground(item.backgroundMainType)
                                    .padding(vertical = 8.dp),
                                bitmapCapture = bitmapCapture,
                                itemModifier = itemModifier,
                                onShowFullStatsClicked = onShowFullStatsClicked,
                                model = item,
                                onPersonClick = onPersonClick,
                                onShowBestPlayers = onShowBestPlayersClick,
                            )
                        }

                        is GoalkeepersTableHeaderUIModel -> {
                            // The goalkeeper header wraps its table model in item.item, and
                            // receives the same scroll state as the goalkeeper rows below it.
                            TableHeader(
                                header = item.item,
                                onHeaderItemClick = onGoalkeepersHeaderItemClick,
                                scrollState = scrollGoalkeepersState,
                            )
                        }

                        is GoalkeepersTableUIModel -> {
                            // Every goalkeeper row shares scrollGoalkeepersState with the header.
                            // This keeps their horizontal positions tied together.
                            TableItem(
                                player = item.tableUIModel,
                                modifier = Modifier,
                                onPersonClick = onPersonClick,
                                scrollState = scrollGoalkeepersState,
                            )
                        }

                        is SquadTableHeaderUIModel -> {
                            // Outfielder headers are SquadTableHeaderUIModel values passed as they
                            // are, unlike the wrapped goalkeeper header. They use the outfielder
                            // scroll state and click callback.
                            TableHeader(
                                header = item,
                                onHeaderItemClick = onOutfieldersHeaderItemClick,
                                scrollState = scrollOutfieldersState,
                            )
                        }

                        is SquadTablePlayerUIModel -> {
                            // This branch only sees rows whose runtime type is
                            // SquadTablePlayerUIModel. Goalkeeper rows arrive wrapped in
                            // GoalkeepersTableUIModel and are handled in the branch above.
                            TableItem(
                                modifier = Modifier,
                                player = item,
                                onPersonClick = onPersonClick,
                                scrollState = scrollOutfieldersState,
                            )
                        }

                        is SquadTableFooterUIModel -> {
                            // The footer gets no scroll state, so it is not tied to either table's
                            // horizontal scroll.
                            TableFooter(
                                modifier = Modifier,
                                footer = item,
                            )
                        }

                        is SpaceItem -> {
                            // item.height is turned into dp directly. For example, a height of 16
                            // gives a 16.dp gap across the full width.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(item.height.dp),
                            )
                        }

                        else -> Unit
                    }
                }
            }
            // The footer ad is not part of items.items. It is added only when adsItem is non-null,
            // and always after every feed item.
            if (adsItem != null) {
                // adsItem.id shares the key space with the feed item ids, so it must not be equal
                // to any of them.
                item(key = adsItem.id) {
                    AdFooterBannerView(
                        modifier = Modifier.fillMaxWidth(),
                        screenName = "Squad",
                        item = adsItem,
                    )
                }
            }
        }
    }
}
