/*
 * Renders a scrollable feed of filter buttons, season and tournament selectors, a stat search
 * field, player rank stat groups, spacers and ad banners as one lazy list. Each entry of
 * ViewRenderItems is matched by type to its view, and user actions go straight out through the
 * callbacks passed in, with nothing handled here. The saved scroll position in SquadState sets
 * where the list starts, and the position is handed back through onSaveScrollState when the
 * content leaves composition. An optional footer ad is added after all feed entries, and a
 * BitmapCapture, when given, changes how stat groups are wrapped and padded.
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.common.SeasonDropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.TagButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.PlayerRankStatsView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * Base spacing in dp, used for the list's vertical content padding and for most item paddings; the
 * search field's bottom gap is three times this, giving 24dp.
 */
private const val SQUAD_CONTENT_PADDING_DP = 8

/**
 * Stateless apart from list scroll state: every callback is forwarded unchanged to a child view,
 * so filtering, searching and navigation are decided by the caller. With the default empty items,
 * the list shows only the footer ad, if one is given.
 */
@Composable
fun SquadBestContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SortSelectorOption) -> Unit,
    onTournamentSelected: (SortSelectorOption) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSearch: (String) -> Unit,
    items: ViewRenderItems = ViewRenderItems(),
    adsHeader: AdFooterItem?,
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadState,
    bitmapCapture: BitmapCapture?,
) {
    // The initial index and offset are only read when the list state is first created. Later
    // changes to state while this content stays composed do not move the list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )
    // Hands the current scroll position back so it can be restored later.
    OnDispose {
        // The index and offset read here are the last ones on screen, and they come back as
        // state.firstVisibleItemIndex and state.firstVisibleItemScrollOffset when this content is
        // composed again.
        onSaveScrollState(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = SQUAD_CONTENT_PADDING_DP.dp),
        ) {
            // The key lambda casts every entry to FeedItem, so each entry must be a FeedItem with
            // an id unique in the list, including the footer ad's id. animateItem relies on these
            // keys to animate entries that move between updates.
            itemsIndexed(items = items.items, key = { _, item -> (item as FeedItem).id }) { index, item ->
                Box(modifier = Modifier.animateItem()) {
                    // Entries of any other type fall to the empty branch and render as an empty
                    // Box that still takes a slot in the list.
                    when (item) {
                        is SquadButtonSwitcherUIModel -> {
                            // Button check changes go to onFilterSelected with an untyped value,
                            // so the caller must know what the buttons carry.
                            TagButtonsSwitcher(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = SQUAD_CONTENT_PADDING_DP.dp),
                                buttons = item.buttons,
                                onCheckedChange = onFilterSelected,
                            )
                        }
                        is SeasonDropDownSelectorUIModel -> {
                            // The background is set first and the paddings after it, so the 8dp
                            // side and top gaps lie inside the painted background rather than
                            // outside it.
                            SeasonDropDownSelector(
                                modifier =
                                    Modifier
                                        .applyMainBackground(backgroundMainType = item.backgroundMainType)
                                        .padding(horizontal = SQUAD_CONTENT_PADDING_DP.dp)
                                        .padding(top = SQUAD_CONTENT_PADDING_DP.dp),
                                selectorUIModel = item.selector,
                                onSeasonSelected = onSeasonSelected,
                            )
                        }
                        is TournamentSelectorUIModel -> {
                            // Unlike the season selector, this one gets no top padding, so it sits
                            // directly under the entry above it.
                            DropDownSelector(
                                modifier =
                                    Modifier
                                        .applyMainBackground(backgroundMainType = item.backgroundMainType)
                                        .padding(horizontal = SQUAD_CONTENT_PADDING_DP.dp),
                                selector = item.selector,
                                onSelected = onTournamentSelected,
                            )
                        }
                        is AdHeaderItem -> {
                            // The literal screen name is shared with the footer banner below, so
                            // both ad views on this screen report under the same name.
                            AdHeaderBanner(
                                modifier = Modifier.fillMaxWidth(),
                                screenName = "Squad",
                                item = item,
                            )
                        }
                        is SearchFieldUIModel -> {
                            // Search mode is on whenever the current text is non-empty, so
                            // clearing the field turns it off. Each keystroke is passed to
                            // onStatSearch, and the field only shows item.searchValue, so the text
                            // updates only when the caller supplies a new model.
                            SearchField(
                                modifier =
                                    Modifier
                                        .applyMainBackground(backgroundMainType = item.backgroundMainType)
                                        .padding(
                                            top = SQUAD_CONTENT_PADDING_DP.dp,
                                            bottom = 3 * SQUAD_CONTENT_PADDING_DP.dp,
                                        )
                                        .padding(horizontal = SQUAD_CONTENT_PADDING_DP.dp),
                                value = item.searchValue,
                                placeholder = stringResource(CommonStringIds.hint_team_search),
                                isSearchMode = item.searchValue.isNotEmpty(),
                                onValueChange = onStatSearch,
                            )
                        }
                        is PlayerRankStatGroup -> {
                            // The capture modifier is requested only for groups marked capturable
                            // while a BitmapCapture is present, and it uses the group id as both
                            // screen name and element id along with the list index. The flat
                            // background always applies, but the side and bottom padding is added
                            // only when there is no BitmapCapture, so the layout differs between
                            // the two modes.
                            PlayerRankStatsView(
                                modifier =
                                    Modifier
                                        .optional(
                                            condition = item.isCapturable && bitmapCapture != null,
                                            factory = {
                                                captureBitmap(
                                                    bitmapCapture = bitmapCapture.unwrap(),
                                                    screenName = item.id,
                                                    elementId = item.id,
                                                    index = index,
                                                )
                                            },
                                        ).applyMainBackground(BackgroundMainType.FLAT)
                                        .optional(
                                            condition = bitmapCapture == null,
                                        ) {
                                            // It pads the start, end and bottom by 8dp each and
                                            // leaves the top unpadded, so stacked groups are
                                            // separated only by the bottom gap.
                                            padding(
                                                start = SQUAD_CONTENT_PADDING_DP.dp,
                                                end = SQUAD_CONTENT_PADDING_DP.dp,
                                                bottom = SQUAD_CONTENT_PADDING_DP.dp,
                                            )
                                        },
                                group = item,
                                onPersonClick = onPersonClick,
                                onShowFullStatsClick = onShowFullStatsClicked,
                            )
                        }
                        is SpaceItem -> {
                            // The spacer height is taken directly as dp from the model, so a
                            // height of 16 yields a 16dp gap across the full width.
                            Spacer(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(height = item.height.dp),
                            )
                        }
                        else -> {}
                    }
                }
            }
            // The footer ad is placed after every feed entry, so it always appears at the end of
            // the list, and the list has no footer when it is null.
            if (adsHeader != null) {
                // It is keyed by its own id in the same key space as the feed entries, so that id
                // must not match any FeedItem id above.
                item(key = adsHeader.id) {
                    AdFooterBannerView(
                        modifier = Modifier
                            .fillMaxWidth(),
                        screenName = "Squad",
                        item = adsHeader,
                    )
                }
            }
        }
    }
}
