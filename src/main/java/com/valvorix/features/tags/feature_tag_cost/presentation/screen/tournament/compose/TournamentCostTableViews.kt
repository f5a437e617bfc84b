/*
 * Renders the parts of a tournament cost table in Compose: a title block, a header row, data rows,
 * an unlock button and a footer legend, meant to be stacked so their background types form one
 * card. The header and each data row split into a fixed 185dp name column and a horizontally
 * scrollable stats row. The caller passes the same ScrollState to every header and item view, so
 * all stats rows share one scroll offset and move together. When a model's lockedData is true,
 * header cells lose their click handler, user scrolling is turned off, and item rows get a content
 * overlay built from the model's alpha and blur radius.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.content_blocker.UnlockDataButton
import com.valvorix.common.common_ui.presentation.compose.extensions.applyContentOverlay
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.CostStatItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostUnlockButtonUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostFooterUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostHeaderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostItemUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostTitleUIModel

import compose.ThemeColors
import compose.Typography

/**
 * Shows the title above the subtitle, both in the primary text color, on a top-rounded main
 * background with 8dp padding, so it serves as the top edge of the stacked card.
 */
@Suppress("LongMethod")
@Composable
fun TableCostTitleView(
    modifier: Modifier = Modifier,
    model: TournamentTableCostTitleUIModel,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp)
    ) {
        Text(
            text = model.title,
            modifier = Modifier,
            color = ColorResolver.resolve(ThemeColors.textPrimary()),
            style = Typography.headlineLarge()
        )
        Text(
            text = model.subtitle,
            modifier = Modifier,
            color = ColorResolver.resolve(ThemeColors.textPrimary()),
            style = Typography.bodyMedium()
        )
    }
}

/**
 * Header row of the table, 40dp high, holding a fixed "name" label column followed by the
 * scrollable stat labels. Modifier order matters here: the header background with rounded top
 * corners is drawn after the horizontal and top padding, so it sits 8dp inside the flat main
 * background that fills the outer area. The border type comes from the model and is drawn in the
 * divider color.
 */
@Suppress("LongMethod")
@Composable
fun TableCostHeaderView(
    modifier: Modifier = Modifier,
    model: TournamentTableCostHeaderUIModel,
    syncScrollState: ScrollState,
    onTableCostHeaderItemClick: (CostStatItem) -> Unit,
) {
    Row(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .background(
                color = ColorResolver.resolve(ThemeColors.headerBackground()),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
            .drawBorder(model.borderDrawItemType, ColorResolver.resolve(ThemeColors.divider()))
            .height(40.dp)
            .fillMaxWidth()
    ) {
        // The 185dp width matches the fixed column in TableCostItemView, so the scrollable stat
        // columns of the header and the rows start at the same x position.
        Row(
            modifier = Modifier
                .width(185.dp)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(StringsR.string.cost_table_name_column),
                modifier = Modifier,
                color = ColorResolver.resolve(ThemeColors.textSecondary()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.labelSmall()
            )
            // This weighted spacer takes the width left over after the label, pushing the divider
            // toward the end of the fixed column.
            Spacer(Modifier.width(8.dp).weight(1f))
            // Vertical divider between the fixed column and the scrollable part
            Spacer(
                Modifier
                    .shadow(4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(ColorResolver.resolve(ThemeColors.divider()))
            )
        }
        // The shared ScrollState is passed down so that the header labels scroll in step with
        // every item row.
        TableCostHeaderScrollableRow(
            scrollState = syncScrollState,
            model = model,
            onTableCostHeaderItemClick = onTableCostHeaderItemClick
        )
    }
}

/**
 * Draws one cell per header stat; each cell is clickable and the row scrolls only while the data
 * is unlocked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
private fun TableCostHeaderScrollableRow(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    model: TournamentTableCostHeaderUIModel,
    onTableCostHeaderItemClick: (CostStatItem) -> Unit
) {
    Box(modifier = modifier) {
        // Scrolling starts enabled only when the data is not locked
        val isTableOpen = remember { mutableStateOf(model.lockedData.not()) }
        // Providing null for the overscroll configuration removes the overscroll effect from the
        // scrollable row inside this block.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier
                    .optional(model.lockedData.not()) {
                        // When unlocked, the row is bound to the shared scroll state and
                        // intercepts the parent's horizontal scroll. When locked, neither modifier
                        // is applied, so the header neither scrolls nor follows the shared offset.
                        horizontalScroll(scrollState, enabled = isTableOpen.value)
                            .interceptParentHorizontalScroll(
                                state = scrollState,
                                enabledScrollState = isTableOpen
                            )
                    }
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // widthPercentage is used directly as a dp value: a stat with widthPercentage 60
                // gets a 60dp by 40dp cell, and the same value sizes the matching cell in each
                // item row.
                model.items.forEach { stat ->
                    Row(
                        modifier = Modifier
                            .size(width = stat.widthPercentage.dp, height = 40.dp)
                            .optional(model.lockedData.not()) {
                                // The click passes the whole stat to the callback and is attached
                                // only for unlocked data.
                                clickableWithLightRipple { onTableCostHeaderItemClick(stat) }
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stat.value,
                            modifier = Modifier.widthIn(max = stat.widthPercentage.dp - 8.dp),
                            color = ColorResolver.resolve(ThemeColors.textSecondary()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Typography.labelSmall()
                        )
                        // stat.color is used as a drawable resource id for painterResource; when
                        // it is null, only the label is drawn.
                        stat.color?.let { icon ->
                            Image(painter = painterResource(icon), contentDescription = "")
                        }
                    }
                }
            }
        }
    }
}

/**
 * One 60dp table row: a fixed column with place, logo and team name, followed by the scrollable
 * stat values. Background and border types come from the model. When lockedData is true, the
 * content overlay is added after the height modifier and covers the whole row, including the fixed
 * column.
 */
@Composable
fun TableCostItemView(
    modifier: Modifier = Modifier,
    model: TournamentTableCostItemUIModel,
    syncScrollState: ScrollState,
    onTagClick: (String) -> Unit
) {
    Row(
        modifier = modifier
            .applyMainBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .drawBorder(model.borderDrawItemType, ColorResolver.resolve(ThemeColors.divider()))
            .height(60.dp)
            .optional(model.lockedData) {
                applyContentOverlay(
                    alpha = model.lockedDataBlurIntensity.alpha,
                    blurRadius = model.lockedDataBlurIntensity.blurRadius
                )
            }
    ) {
        // Tapping the fixed column reports the row's tagId. Unlike the header cells, this click is
        // not conditioned on lockedData.
        Row(
            modifier = Modifier
                .width(185.dp)
                .fillMaxHeight()
                .clickableWithLightRipple { onTagClick(model.tagId) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalSpacer(8.dp)
            // The place number gets a centered 22dp slot, so logos and names line up whatever the
            // number of digits.
            Text(
                text = model.teamPlace,
                modifier = Modifier.width(22.dp),
                color = ColorResolver.resolve(ThemeColors.textTertiary()),
                textAlign = TextAlign.Center,
                style = Typography.labelMedium()
            )
            // Loads the team logo into a 30dp circle, requesting a 30 by 30 image and falling back
            // to the placeholder drawable.
            RemoteImage(
                Modifier.size(30.dp).clip(CircleShape),
                model.teamLogo,
                ImageSize(30, 30),
                ResourcesR.drawable.ic_logo_placeholder
            )
            // weight(1f) gives the name all the width that remains in the 185dp column after the
            // fixed pieces. The line limit comes from the model, and longer names end with an
            // ellipsis.
            Text(
                text = model.teamName,
                modifier = Modifier.weight(1f),
                color = ColorResolver.resolve(ThemeColors.textPrimary()),
                overflow = TextOverflow.Ellipsis,
                maxLines = model.teamNameMaxLines,
                style = Typography.bodyMedium()
            )
            HorizontalSpacer(8.dp)
            // Vertical divider between the fixed column and the scrollable part
            Spacer(
                Modifier
                    .shadow(4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(ColorResolver.resolve(ThemeColors.divider()))
            )
        }
        // Uses the same shared ScrollState as the header, so the values stay under their column
        // labels.
        TableCostItemScrollableRow(
            scrollState = syncScrollState,
            model = model,
        )
    }
}

/**
 * Scrollable stat values of one item row, each centered in a cell as wide as its header column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
private fun TableCostItemScrollableRow(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    model: TournamentTableCostItemUIModel
) {
    // As in the header, the open state is remembered once from lockedData and overscroll is
    // removed.
    Box(modifier = modifier.fillMaxWidth()) {
        // Scrolling starts enabled only when the data is not locked
        val isTableOpen = remember { mutableStateOf(model.lockedData.not()) }
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Unlike the header, horizontalScroll is always attached, and only user input is
            // switched off through enabled. A locked row therefore still shifts to the shared
            // scroll offset when other rows are scrolled, while the parent-scroll interception is
            // added only for unlocked rows.
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState, enabled = isTableOpen.value)
                    .optional(model.lockedData.not()) {
                        interceptParentHorizontalScroll(
                            state = scrollState,
                            enabledScrollState = isTableOpen
                        )
                    }
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each value uses its stat's widthPercentage as a dp width, the same value the
                // header uses, so the columns line up. No line limit is set, so a long value can
                // wrap inside the 60dp row.
                model.items.forEach { stat ->
                    Text(
                        text = stat.value,
                        modifier = Modifier.width(stat.widthPercentage.dp),
                        color = ColorResolver.resolve(ThemeColors.textPrimary()),
                        textAlign = TextAlign.Center,
                        style = Typography.bodyMedium()
                    )
                }
            }
        }
    }
}

/**
 * Bottom-rounded block holding the unlock button. The padding order sets the layout: the outer 8dp
 * horizontal and bottom inset comes first, the bottom border is drawn inside it, and then 10dp on
 * all sides plus another 10dp on top give the button 20dp of space above it.
 */
@Composable
fun TableCostUnlockButtonView(
    modifier: Modifier = Modifier,
    onUnlockDataClick: (String) -> Unit,
    model: TableCostUnlockButtonUIModel
) {
    Box(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .drawBorder(BorderDrawItemType.BOTTOM, ColorResolver.resolve(ThemeColors.divider()))
            .padding(10.dp)
            .padding(top = 10.dp)
    ) {
        // The model's analyticsKey is passed to the callback, so the caller knows which unlock
        // button was tapped.
        UnlockDataButton { onUnlockDataClick(model.analyticsKey) }
    }
}

/**
 * Footer legend that lays out each key and value pair in a FlowRow. Pairs that do not fit on a
 * line wrap onto the next one, with 10dp gaps horizontally and vertically. Background and border
 * types come from the model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableCostFooterView(
    modifier: Modifier = Modifier,
    model: TournamentTableCostFooterUIModel
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .drawBorder(model.borderDrawItemType, ColorResolver.resolve(ThemeColors.divider()))
            .padding(10.dp)
    ) {
        FlowRow (
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            model.items.forEach {
                // Inside each pair, the key uses the primary text color and the value the
                // secondary color, 4dp apart.
                Row (
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.key,
                        color = ColorResolver.resolve(ThemeColors.textPrimary()),
                        style = Typography.labelSmall(),
                    )
                    Text(
                        text = it.value,
                        color = ColorResolver.resolve(ThemeColors.textSecondary()),
                        style = Typography.labelSmall(),
                    )
                }
            }
        }
    }
}
