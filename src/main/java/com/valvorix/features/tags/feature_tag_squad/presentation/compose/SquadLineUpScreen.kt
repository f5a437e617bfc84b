/*
 * Renders a squad screen as one vertical lazy list, choosing the view for each render item by its
 * runtime type and ending the list with an optional footer ad. Clicks, filter, season and year
 * choices, and column header taps are not handled here; they go straight out through the lambdas
 * passed in. The list's scroll position starts from the values held in SquadState and is handed
 * back through onSaveScrollState when the content is disposed. Rows of the main squad table share
 * one horizontal ScrollState, and rows of the loaned players table share another. Staff members
 * appear as a horizontally scrolling row of cards built by SquadStaff.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.extensions.asNonNull
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.TagButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.squad.LoanedPlayersTitle
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonNationality
import com.valvorix.common.common_ui.presentation.compose.common.squad.PlayerAvatar
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableTitle
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableItem
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupLegendView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupView
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyList
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupLegendItem
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.CountedTitleUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TitledUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import compose.ThemeColors
import compose.Typography

/**
 * Takes an already ordered list of render items, so the order and content of the screen come only
 * from renderItems and adFooterItem. Every entry in renderItems must be a FeedItem with an id that
 * is unique within the list, because that id becomes the lazy list key.
 */
@Composable
fun SquadLineUpContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SortSelectorOption) -> Unit,
    onYearSelected: (SortSelectorOption) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (SquadTableCellUIModel) -> Unit,
    onRowItemClick: (SquadTableCellUIModel) -> Unit,
    renderItems: ViewRenderItems = ViewRenderItems(),
    adFooterItem: AdFooterItem?,
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadState,
    bitmapCapture: BitmapCapture?,
) {
    // Passed to every main table header and player row, so all of them get the same ScrollState
    // object and share one horizontal position.
    val tableScrollState = rememberScrollState()
    // A separate ScrollState for the loaned players header and rows. This keeps that table's
    // position apart from the main table's.
    val loanedPlayersScroll = rememberScrollState()
    // The initial index and offset are read only when the state is first created and remembered.
    // Later changes to state.firstVisibleItemIndex or its offset do not move a list that is
    // already shown.
    val scrollStateLineUp = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )
    // Persists the list position so it can be restored later
    OnDispose {
        // Reads the position at disposal time, so the values saved are the latest ones. Index
        // comes first and offset second, matching the order of the (Int, Int) callback.
        onSaveScrollState.invoke(
            scrollStateLineUp.firstVisibleItemIndex,
            scrollStateLineUp.firstVisibleItemScrollOffset,
        )
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = scrollStateLineUp,
            contentPadding = PaddingValues(vertical = 8.dp),
        ) {
            // The key is built with a hard cast, so a render item that is not a FeedItem throws
            // here. Lazy list keys must also be unique, so two items with the same id cause a
            // failure. Stable keys also let animateItem below animate rows when they are added,
            // removed or moved.
            itemsIndexed(
                items = renderItems.items,
                key = { _, item -> (item as FeedItem).id },
            ) { index, item ->
                Box(modifier = Modifier.animateItem()) {
                    // Branches are tested from top to bottom, so a model that matches more than
                    // one type is drawn by the first match. Any other type falls to else, which
                    // draws nothing but still takes up a keyed slot holding an empty Box.
                    when (item) {
                        is AdHeaderItem -> AdHeaderBanner(
                            Modifier.fillMaxWidth(),
                            "Squad",
                            item,
                        )

                        is SquadButtonSwitcherUIModel -> TagButtonsSwitcher(
                            item.buttons,
                            onFilterSelected,
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                        )

                        is YearDropDownSelectorUIModel -> DropDownSelector(
                            Modifier
                                .testTag(item.testTag)
                                .padding(horizontal = 8.dp)
                                .padding(top = 8.dp)
                                .height(40.dp),
                            item.selector,
                            onYearSelected,
                        )

                        is SeasonDropDownSelectorUIModel -> DropDownSelector(
                            Modifier
                                .testTag(item.testTag)
                                .padding(horizontal = 8.dp)
                                .padding(top = 8.dp)
                                .height(40.dp),
                            item.selector,
                            onSeasonSelected,
                        )

                        is SquadTableHeaderUIModel -> TableHeader(
                            Modifier.testTag(item.id),
                            item,
                            onOutfieldersHeaderItemClick,
                            tableScrollState,
                        )

                        is SquadTablePlayerUIModel -> TableItem(
                            item,
                            onPersonClick,
                            onRowItemClick,
                            tableScrollState,
                            Modifier.testTag(item.id),
                        )

                        is SquadTableFooterUIModel -> TableFooter(
                            Modifier.testTag(item.id),
                            item,
                        )

                        is SquadStaffUIModel -> SquadStaff(
                            Modifier.testTag(item.testTag),
                            item,
                            onPersonClick,
                        )

                        is SpaceItem -> Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(item.height.dp),
                        )

                        is TitledUIModel -> LoanedPlayersTitle(
                            Modifier
                                .fillMaxWidth()
                                .testTag(item.testTag),
                            item.title,
                        )

                        is CountedTitleUIModel -> SquadTableTitle(
                            Modifier
                                .fillMaxWidth()
                                .testTag(item.testTag)
                                .padding(horizontal = 8.dp)
                                .padding(top = item.startOffsetDp.dp, bottom = item.endOffsetDp.dp),
                            item.title,
                        )

                        is LoanedPlayersTableItemUIModel -> TableItem(
                            item.row,
                            onPersonClick,
                            onRowItemClick,
                            loanedPlayersScroll,
                            Modifier.testTag(item.row.id),
                        )

                        is LoanedPlayersTableHeaderUIModel -> TableHeader(
                            Modifier.testTag(item.header.id),
                            item.header,
                            onOutfieldersHeaderItemClick,
                            loanedPlayersScroll,
                        )

                        // Lineup views are only captured for sharing when a bitmap capture is provided
                        is PopularLineupItem -> TeamPopularLineupView(
                            Modifier.optional(bitmapCapture != null) {
                                // The lineup and the legend both pass the same label. Their
                                // captures differ only by item.id and by index, the item's
                                // position in renderItems.
                                captureBitmap(
                                    bitmapCapture.asNonNull(),
                                    "Team Popular Lineup View",
                                    item.id,
                                    index,
                                )
                            },
                            item,
                            onPersonClick,
                        )

                        is PopularLineupLegendItem -> TeamPopularLineupLegendView(
                            Modifier.optional(bitmapCapture != null) {
                                // Uses the same label as the lineup view, so only item.id and
                                // index tell this capture apart from the lineup's.
                                captureBitmap(
                                    bitmapCapture.asNonNull(),
                                    "Team Popular Lineup View",
                                    item.id,
                                    index,
                                )
                            },
                            item,
                        )

                        else -> Unit
                    }
                }
            }
            // The footer ad is added after all render items, and only when one is supplied. With a
            // null adFooterItem, the list ends at the last render item.
            if (adFooterItem != null) {
                // This key shares the key space of the render item ids, so it must not match any
                // of them, or the list fails on a duplicate key.
                item(key = adFooterItem.id) {
                    AdFooterBannerView(
                        Modifier.fillMaxWidth(),
                        "Squad",
                        adFooterItem,
                    )
                }
            }
        }
    }
}

/**
 * Draws the staff as a horizontal row of rounded cards, one for each person, keyed by person id.
 * Tapping a card passes that person's id to onItemClick, which is the same onPersonClick used by
 * the table rows.
 */
@Composable
private fun SquadStaff(
    modifier: Modifier,
    uiModel: SquadStaffUIModel,
    onItemClick: (String) -> Unit,
) {
    // Remembered per call site with no initial position. This row starts at the first card each
    // time it enters composition.
    val scrollState = rememberLazyListState()
    // The row accepts user scrolling only while this flag is true. It starts true so the row can
    // be scrolled on first composition. It is also handed to interceptParentHorizontalLazyList together with
    // the list state.
    val canScrollBackward = remember { mutableStateOf(true) }
    // Setting the overscroll factory to null turns off the overscroll effect for this row only.
    // The other rows of the parent list keep theirs.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // The modifier from the caller, which carries the test tag, comes first in the chain.
        // interceptParentHorizontalLazyList works with the same list state and flag that also
        // control userScrollEnabled.
        LazyRow(
            modifier = modifier
                .interceptParentHorizontalLazyList(scrollState, canScrollBackward)
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            state = scrollState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = canScrollBackward.value,
        ) {
            // Person ids act as keys, so they must be unique within uiModel.persons. An empty list
            // draws a row with no cards.
            items(
                items = uiModel.persons,
                key = { person -> person.id },
            ) { person ->
                Column(
                    modifier = Modifier
                        .border(Dp.Hairline, resolveColor(ThemeColors.border), RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .clickableWithLightRipple(onClick = { onItemClick(person.id) })
                        .padding(8.dp)
                        .width(IntrinsicSize.Max),
                ) {
                    // fillMaxWidth fills the card width set by IntrinsicSize.Max, and SpaceBetween
                    // then pushes the flags to the right edge. When the name row is wider than the
                    // caption, the extra space opens up between the caption and the flags.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The caption has the form "<type>, <label>: <birthDate>", with a
                        // localized label in the middle. It has no line limit, so a long caption
                        // widens the card instead of being cut off.
                        Text(
                            text = person.type + ", " + stringResource(R.string.staff_detail_label) + ": " +
                                person.birthDate,
                            modifier = Modifier.padding(end = 4.dp),
                            color = resolveColor(ThemeColors.textSecondary),
                            style = Typography.caption,
                        )
                        Row {
                            // Draws one PersonNationality for each entry in countryFlags, in list
                            // order. An empty list leaves an empty Row, and the caption alone
                            // fills the header.
                            for (badge in person.countryFlags) {
                                PersonNationality(badge.flag)
                            }
                        }
                    }
                    // The 16 dp top padding separates the avatar and name from the caption row
                    // above.
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Gets the common avatar placeholder drawable along with the person's
                        // photo URL.
                        PlayerAvatar(
                            photoUrl = person.avatarUrl,
                            placeholder = CommonDrawables.avatarPlaceholder,
                        )
                        // The name is kept to one line and ends in an ellipsis when it is too long
                        // to fit.
                        Text(
                            text = person.name,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = resolveColor(ThemeColors.textPrimary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Typography.body,
                        )
                    }
                }
            }
        }
    }
}
