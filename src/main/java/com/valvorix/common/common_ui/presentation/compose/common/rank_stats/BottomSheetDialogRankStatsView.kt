/*
 * Shows ranked player or team stats in a Material 3 modal bottom sheet. Two public entry points
 * build the same layout from different state types. Each filters its data list down to
 * PlayerRankStatItem rows and composes nothing when none remain. Otherwise a header row with the
 * section title and a stat dropdown comes first, followed either by one shimmer placeholder while
 * loading or by the rows: the first as a large leader card and the rest as compact lines. Row taps
 * pass the item id to onPersonClick, dropdown choices go to onStatSelectorClick as the matching
 * SortSelectorOption, and dismiss requests go to onBottomDialogDismiss.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.DropDownColumn
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSortSheet
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_utils.extension.formatInt

import compose.Typography
import compose.ThemeColors

/**
 * Sheet for a player ranking, built from a PlayerRankStatsSection; the caller decides when it is
 * composed, and so when the sheet is on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankStatsPlayersBottomSheetDialog(
    state: PlayerRankStatsSection,
    onPersonClick: (String) -> Unit,
    onStatSelectorClick: (SortSelectorOption) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    var isVisibleBottomDialog by remember { mutableStateOf(false) }
    // Only PlayerRankStatItem entries become rows; other entries, such as a RankStatSortSheet,
    // stay in state.dataList and are read again by RankStatSelector. For a list of [sort sheet,
    // item A, item B], items is [A, B] and A gets the leader card.
    val items = state.dataList.filterIsInstance<PlayerRankStatItem>()
    // With no rank items nothing is composed, not even the loader, so isLoading shows the
    // placeholder only when the list already holds rows.
    if (items.isNotEmpty()) {
        BoxWithConstraints {
            // The height bound of the surrounding box, in pixels; it is turned into dp at the
            // LazyColumn so the list never grows taller than that space. For 2400 px at density 3
            // the cap is 800.dp.
            val maxHeightPx = constraints.maxHeight
            // ModalBottomSheet calls onDismissRequest when the user swipes it down or taps outside
            // it; hiding the sheet after that is left to the caller, which stops composing this
            // dialog.
            ModalBottomSheet(
                onDismissRequest = {
                    isVisibleBottomDialog = false
                    onBottomDialogDismiss()
                },
                containerColor = resolveColor(ThemeColors.surface),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .heightIn(max = with(LocalDensity.current) { maxHeightPx.toDp() })
                        .padding(horizontal = 16.dp)
                ) {
                    // The header is the first lazy item in both the loading and loaded states, so
                    // the stat selector stays usable while new data loads.
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Falls back to an empty string when sectionTitle is null, and its
                            // weight pushes the selector to the end of the row.
                            Text(
                                text = state.sectionTitle.orEmpty(),
                                modifier = Modifier.weight(1f),
                                color = resolveColor(ThemeColors.textPrimary),
                                style = Typography.labelLarge,
                            )
                            // Tapping the current stat's name opens the other stats; the chosen one
                            // goes to the selector callback.
                            RankStatSelector(state.selectorTitleList, state.dataList, onStatSelectorClick)
                        }
                    }
                    // While loading, a single placeholder item stands in for all rows, whatever
                    // their count.
                    if (state.isLoading) {
                        item {
                            RankBottomSheetLoader()
                        }
                    } else {
                        // The leader card goes to the first item in list order, not to the item
                        // whose rank is 1; rows are shown in the order they arrive.
                        itemsIndexed(items) { index, item ->
                            if (index == 0) {
                                BottomSheetTopRankStat(
                                    item = item,
                                    onRankStatClick = onPersonClick,
                                )
                            } else {
                                BottomSheetRankStat(
                                    item = item,
                                    onRankStatClick = onPersonClick,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Team variant of the sheet; it reads RankStatsTeamsBottomSheetDialogState but builds the same
 * layout, with the same empty-list, loading and dismiss handling as the player sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankStatsTeamsBottomSheetDialog(
    dialogState: RankStatsTeamsBottomSheetDialogState,
    onPersonClick: (String) -> Unit,
    onStatSelectorClick: (SortSelectorOption) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    val state = dialogState
    var isVisibleBottomDialog by remember { mutableStateOf(false) }
    // As in the player sheet, entries other than PlayerRankStatItem are dropped from the rows, and
    // no sheet appears when none are left.
    val items = state.dataList.filterIsInstance<PlayerRankStatItem>()
    if (items.isNotEmpty()) {
        BoxWithConstraints {
            // Pixel height bound of the outer box, converted to dp below to cap the list height.
            val maxHeightPx = constraints.maxHeight
            ModalBottomSheet(
                onDismissRequest = {
                    isVisibleBottomDialog = false
                    onBottomDialogDismiss()
                },
                containerColor = resolveColor(ThemeColors.surface),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .heightIn(max = with(LocalDensity.current) { maxHeightPx.toDp() })
                        .padding(horizontal = 16.dp)
                ) {
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = state.sectionTitle.orEmpty(),
                                modifier = Modifier.weight(1f),
                                color = resolveColor(ThemeColors.textPrimary),
                                style = Typography.labelLarge,
                            )
                            RankStatSelector(state.selectorTitleList, state.dataList, onStatSelectorClick)
                        }
                    }
                    // One placeholder item replaces every row while loading; the header above
                    // stays in place.
                    if (state.isLoading) {
                        item {
                            RankBottomSheetLoader()
                        }
                    } else {
                        // Team rows reuse the player row composables, so each item's id goes to
                        // onPersonClick.
                        itemsIndexed(items) { index, item ->
                            if (index == 0) {
                                BottomSheetTopRankStat(
                                    item = item,
                                    onRankStatClick = onPersonClick,
                                )
                            } else {
                                BottomSheetRankStat(
                                    item = item,
                                    onRankStatClick = onPersonClick,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Compact line for every item after the first: rank, name, optional team logo and value, with the
 * border shape taken from the item's borderDrawItemType.
 */
@Composable
private fun BottomSheetRankStat(
    item: PlayerRankStatItem,
    onRankStatClick: (String) -> Unit,
) {
    // Modifier order matters here. The border is drawn before clip, and clip comes before the
    // click handler and padding. So the ripple and content are bounded by the 8.dp rounded
    // corners, and the inner padding still counts as tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(item.borderDrawItemType, resolveColor(ThemeColors.border))
            .clip(RoundedCornerShape(8.dp))
            .clickableWithLightRipple { onRankStatClick(item.id) }
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rank text has a 25.dp minimum width, and a row without a rank gets a 25.dp spacer
        // instead, so names in ranked and unranked rows start at the same x position.
        if (item.rank != null) {
            Text(
                text = item.rank.formatInt(),
                modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                color = resolveColor(ThemeColors.textSecondary),
                textAlign = TextAlign.Center,
                style = Typography.captionLarge,
            )
        } else {
            HorizontalSpacer(25.dp)
        }

        // The name takes all width left over after rank, logo and value through its weight, and is
        // cut to one line with an ellipsis.
        Text(
            text = item.playerName,
            modifier = Modifier.weight(1f),
            color = resolveColor(ThemeColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.headlineLarge,
        )

        // The logo is shown only when showTeamLogo is true. Otherwise the name takes the freed width
        // through its weight.
        if (item.showTeamLogo) {
            // teamNameOrLogoUrl is passed unchanged here, with logoPlaceholder as the placeholder,
            // while the leader card replaces a null with an empty string.
            CommonIcon(
                Modifier.size(24.dp),
                item.teamNameOrLogoUrl,
                ImageSize(24, 24),
                CommonDrawables.logoPlaceholder,
            )
        }

        // The 40.dp minimum width keeps short values in one centered column, so a value of 7 and
        // one of 12 line up.
        Text(
            text = item.value,
            modifier = Modifier.defaultMinSize(minWidth = 40.dp),
            color = resolveColor(ThemeColors.textPrimary),
            textAlign = TextAlign.Center,
            style = Typography.captionLarge,
        )
    }
}

/**
 * Leader card for the first row: a Box that stacks, in drawing order, the 32.dp band, the photo
 * row and the rank badge. The photo row is pushed down by a 40.dp top padding, so it sits 8.dp
 * below the band. The badge is placed last at the top start, so it lies over the band.
 */
@Composable
private fun BottomSheetTopRankStat(
    item: PlayerRankStatItem,
    onRankStatClick: (String) -> Unit,
) {
    // The bottom padding comes first, so the 8.dp gap below the card lies outside its background,
    // border and tap area.
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(resolveColor(ThemeColors.surface), RoundedCornerShape(8.dp))
            .drawBorder(item.borderDrawItemType, resolveColor(ThemeColors.border))
            .clip(RoundedCornerShape(8.dp))
            .clickableWithLightRipple { onRankStatClick(item.id) }
    ) {
        // Drawn first, so the photo row and the badge composed after it appear on top of it.
        RankStatsIconSlot(Modifier.fillMaxSize())
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is passed as a non-null string, with empty as the fallback. showTeamLogo
            // is passed alongside it.
            RankStatsHeader(
                item.photoUrl,
                CommonDrawables.photoPlaceholder,
                item.teamNameOrLogoUrl ?: "",
                CommonDrawables.logoPlaceholder,
                item.showTeamLogo,
            )
            // The weighted name takes the width between photo and value and is cut with an
            // ellipsis on overflow.
            Text(
                text = item.playerName,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = resolveColor(ThemeColors.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.labelLarge,
            )
            Text(
                text = item.value,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = resolveColor(ThemeColors.textPrimary),
                style = Typography.labelMedium,
            )
        }

        // Rank badge; the leader gets its own colors
        if (item.rank != null) {
            // The outer 4.dp padding sits outside the badge background, and the inner 8.dp by 4.dp
            // padding sits inside it. The same rank == 1 test picks both background and text
            // colors, so rank 1 always gets the leader pair and any other rank the regular pair.
            Text(
                text = item.rank.formatInt(),
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        color = if (item.rank == 1) {
                            resolveColor(ThemeColors.rankBadgeBackgroundLeader)
                        } else {
                            resolveColor(ThemeColors.rankBadgeBackground)
                        },
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = if (item.rank == 1) {
                    resolveColor(ThemeColors.rankBadgeTextLeader)
                } else {
                    resolveColor(ThemeColors.rankBadgeText)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.headlineLarge,
            )
        }
    }
}

/**
 * The current stat's name; a tap opens the stats of the list's sort selector (its RankStatSortSheet
 * item), and the chosen one goes to onStatSelectorClick.
 */
@Composable
private fun RankStatSelector(
    title: String,
    dataList: List<Any>,
    onStatSelectorClick: (SortSelectorOption) -> Unit,
) {
    // Options come from the first RankStatSortSheet in dataList; with no such entry, or a null
    // group or options list, the list is empty and the dropdown opens with no entries.
    val options = dataList.filterIsInstance<RankStatSortSheet>().firstOrNull()?.sortSelectorGroup?.options.orEmpty()
    // The open flag lives in remember, so it survives recomposition of this selector; the tap
    // below sets it to true, and the state object itself is handed to DropDownColumn.
    val expanded = remember { mutableStateOf(false) }
    Box {
        Text(
            text = title,
            modifier = Modifier.clickableWithLightRipple { expanded.value = true },
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.captionLarge,
        )
        // Items are shown by title only, in a fixed 200.dp width that does not depend on the title
        // text.
        DropDownColumn(
            items = options.map { it.title },
            expanded = expanded,
            width = 200.dp,
            onItemSelected = { title -> options.firstOrNull { it.title == title }?.let(onStatSelectorClick) },
        )
    }
}

/** The band at the top of the leader's card, behind its rank badge. */
@Composable
private fun RankStatsIconSlot(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the outer box, while the band inside is always full width,
    // 32.dp tall and in the placeholder color.
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(resolveColor(ThemeColors.placeholder)),
        )
    }
}

/** The leader's photo, with his team's logo at its lower end when hasLogo is set. */
@Composable
private fun RankStatsHeader(
    image: String?,
    imagePlaceholder: Int,
    logo: String,
    logoPlaceholder: Int,
    hasLogo: Boolean,
) {
    // The Box stacks the logo on the photo; the logo is composed second, so it draws over the
    // lower end corner of the photo.
    Box {
        // The 50.dp photo is clipped to a circle; image may be null and is passed on together with
        // imagePlaceholder.
        CommonIcon(
            Modifier
                .size(50.dp)
                .clip(CircleShape),
            image,
            ImageSize(50, 50),
            imagePlaceholder,
        )
        // When hasLogo is false the logo string is ignored, even if it holds a value.
        if (hasLogo) {
            CommonIcon(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(20.dp),
                logo,
                ImageSize(20, 20),
                logoPlaceholder,
            )
        }
    }
}

// Placeholder layout shown while the rank stats are loading
@Composable
private fun RankBottomSheetLoader() {
    // Mirrors the rough shape of the loaded sheet: a selector-like row with a bar and a down
    // arrow, three 80.dp cards with a circle, a name bar and a value square, then a framed block
    // of 40.dp lines. applyShimmer is put on the outer column and again on the inner rows and
    // bars.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .applyShimmer()
    ) {
        // The bottom padding comes before drawBorder, so the border encloses 38.dp of the row's
        // 46.dp height, and the inner 10.dp padding keeps the bar and icon away from it.
        Row(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .drawBorder(BorderDrawItemType.SINGLE, resolveColor(ThemeColors.border))
                .padding(10.dp)
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .height(20.dp)
                    .background(
                        color = resolveColor(ThemeColors.placeholder),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            // Arrow icon standing in for the selector; a null contentDescription keeps it out of
            // accessibility services.
            Icon(
                painter = painterResource(CommonDrawables.arrowDown),
                contentDescription = null,
            )
        }
        // Three card rows, each 80.dp tall with 8.dp of space above it.
        repeat(3) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(80.dp)
                    .drawBorder(BorderDrawItemType.SINGLE, resolveColor(ThemeColors.border))
                    .padding(horizontal = 4.dp)
                    .applyShimmer(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip to a circle comes before the rounded background, so the 50.dp spot
                // shows as a circle.
                Spacer(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(
                            color = resolveColor(ThemeColors.placeholder),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .applyShimmer()
                )
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .height(20.dp)
                        .background(
                            color = resolveColor(ThemeColors.placeholder),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .applyShimmer()
                )
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            color = resolveColor(ThemeColors.placeholder),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .applyShimmer()
                )
            }
        }
        // Starts a block of twelve 40.dp lines, 480.dp tall in all, whose border types run TOP,
        // then MIDDLE ten times, then BOTTOM.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(40.dp)
                .drawBorder(BorderDrawItemType.TOP, resolveColor(ThemeColors.border))
                .applyShimmer(),
            contentAlignment = Alignment.Center
        ) {
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(
                        color = resolveColor(ThemeColors.placeholder),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
        }
        // Ten middle lines between the top and bottom lines of the block.
        repeat(10) {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .drawBorder(BorderDrawItemType.MIDDLE, resolveColor(ThemeColors.border))
                    .applyShimmer(),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            color = resolveColor(ThemeColors.placeholder),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
        }
        Box(
            modifier = Modifier
                .height(40.dp)
                .drawBorder(BorderDrawItemType.BOTTOM, resolveColor(ThemeColors.border))
                .applyShimmer(),
            contentAlignment = Alignment.Center
        ) {
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(
                        color = resolveColor(ThemeColors.placeholder),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    }
}
