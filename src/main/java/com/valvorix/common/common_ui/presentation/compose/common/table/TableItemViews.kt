/*
 * Renders the rows of a standings table: a title bar, a column header, each team's position row, a
 * description of column abbreviations, legends, and a full-table button. Both the header and the
 * position rows are split the same way. A fixed 200dp block on the left holds the team, and a
 * horizontally scrollable strip on the right holds the stat columns. The header and each row hand
 * the same ScrollState they receive to their strip's horizontalScroll, so strips given one
 * instance scroll together. The column widths are fixed per kind in both the header and the rows
 * so the columns stay aligned. Row backgrounds and borders come from each model's
 * backgroundMainType and borderDrawItemType.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.CommonButton
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ResultIconMap
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.FullTableFriendlyStandingButtonUIModel
import com.valvorix.common.common_models.domain.extensions.notNull
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds

import compose.Typography
import compose.ThemeColors

/**
 * Draws the table's title in subtitle style over a top-rounded main background. The 8dp padding is
 * applied after the background, so it insets only the text and not the background.
 */
@Composable
fun TableTitleView(
    modifier: Modifier = Modifier,
    model: TableBlockTitleItemUIModel
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .run {
                applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            }
            .padding(
                all = 8.dp
            )
    ) {
        Text(
            text = model.title,
            modifier = Modifier,
            style = Typography.subtitle,
            color = themeColor(ThemeColors.textPrimary)
        )
    }
}

/**
 * Shows a team logo through NetworkImage as a 24dp circle, requesting a 24x24 image and passing
 * CommonDrawables.teamPlaceholder as the last argument. The size is set before the clip, so the
 * circle is cut from the 24dp box.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    iconName: String
) {
    NetworkImage(
        modifier
            .size(
                size = 24.dp
            )
            .clip(
                shape = CircleShape
            ),
        iconName,
        ImageSize(24, 24),
        CommonDrawables.teamPlaceholder
    )
}

/**
 * Shows a CommonButton labelled with the full_table string over a bottom-rounded main background.
 * A click forwards the model's tournamentId to onClick, so the caller decides what to open for
 * that tournament.
 */
@Composable
fun FullTableFriendlyButton(
    modifier: Modifier = Modifier,
    onClick: (tournamentId: String) -> Unit,
    model: FullTableFriendlyStandingButtonUIModel
) {
    Box(
        modifier = modifier
            .run {
                applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            }
            .padding(
                all = 8.dp
            )
    ) {
            CommonButton(
                text = stringResource(
                    id = CommonStringIds.full_table
                ),
                onClick = {
                    onClick(
                        model.tournamentId
                    )
                }
            )
    }
}

/**
 * Lays out the header's column labels in a horizontally scrollable strip driven by the caller's
 * ScrollState. The label widths are chosen per indicator type and match the cell widths in
 * TablePositionItemScrollableRow, so each label sits over its column.
 */
@Composable
private fun TableIndicatorHeaderScrollableRow(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    model: TableHeaderIndicatorsItemUIModel
) {
    Box(
        modifier = modifier
    ) {
        // This flag is remembered per strip and starts true. It is handed to
        // interceptParentHorizontalScroll together with the scroll state, and its current value is
        // what enables or disables horizontalScroll below.
        val canScroll = remember {
            mutableStateOf(
                value = true
            )
        }
        // Providing null for LocalOverscrollFactory turns off the overscroll effect for this
        // strip, so it shows no stretch or glow at its ends.
        CompositionLocalProvider(
            LocalOverscrollFactory provides null
        ) {
            // The order of modifiers matters here. interceptParentHorizontalScroll is applied
            // outside horizontalScroll. The 8dp horizontal padding comes after horizontalScroll,
            // so it is part of the scrolled content and not a fixed margin.
            Row(
                modifier = Modifier
                    .run {
                        interceptParentHorizontalScroll(scrollState, canScroll)
                    }
                    .horizontalScroll(
                        state = scrollState,
                        enabled = canScroll.value
                    )
                    .padding(
                        horizontal = 8.dp
                    )
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each indicator becomes one centred label whose width is set by its type: 46dp
                // for Number, 120dp for LastResults and 72dp for Live. For example, the indicators
                // Number, Number, LastResults, Live give 46+46+120+72 = 284dp of labels, and with
                // the 16dp of padding the scrollable content is 300dp wide.
                model.indicators.forEach { indicator ->
                    Text(
                        text = indicator.text,
                        modifier = when (indicator.type) {
                            IndicatorItemUIModel.Type.Number -> {
                                Modifier
                                    .width(
                                        width = 46.dp
                                    )
                            }

                            IndicatorItemUIModel.Type.LastResults -> {
                                Modifier
                                    .width(
                                        width = 120.dp
                                    )
                            }

                            IndicatorItemUIModel.Type.Live -> {
                                Modifier
                                    .width(
                                        width = 72.dp
                                    )
                            }
                        },
                        style = Typography.body3,
                        textAlign = TextAlign.Center,
                        color = when (indicator.isActive) {
                            // An active indicator is drawn in the accent colour and any other in
                            // the primary text colour. This matches the accent colour that
                            // TextValue cells use when they are active.
                            true -> themeColor(ThemeColors.textAccent)
                            false -> themeColor(ThemeColors.textPrimary)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds the column header row. On the left is a 200dp block with the team label and a divider. On
 * the right is the scrollable label strip, tied to syncScrollState. The same instance should be
 * passed to every TablePositionItemView so the header and the rows scroll as one.
 */
@Composable
fun TableIndicatorHeaderView(
    modifier: Modifier = Modifier,
    model: TableHeaderIndicatorsItemUIModel,
    syncScrollState: ScrollState
) {
    // The flat main background is drawn first. The 8dp horizontal padding then insets the header
    // background, which has rounded top corners, and the top border. The fixed 40dp height matches
    // the height of the position rows.
    Row(
        modifier = modifier
            .run {
                applyMainBackground(BackgroundMainType.FLAT)
            }
            .padding(
                horizontal = 8.dp
            )
            .background(
                color = themeColor(ThemeColors.headerBackground),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            )
            .drawBorder(
                itemType = BorderDrawItemType.TOP,
                color = themeColor(ThemeColors.divider)
            )
            .height(
                height = 40.dp
            )
            .fillMaxWidth()
    ) {
        // The 200dp width equals the left block of TablePositionItemView, so the first stat label
        // starts at the same x position as the first stat cell.
        Row(
            modifier = Modifier
                .width(
                    width = 200.dp
                )
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
            )
            Text(
                text = stringResource(
                    id = CommonStringIds.team
                ),
                modifier = Modifier,
                style = Typography.body3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = themeColor(ThemeColors.textSecondary)
            )
            // The weighted spacer takes up all the width that the team label leaves inside the
            // 200dp. This pushes the divider to the right edge of the fixed block, whatever the
            // length of the label.
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
                    .weight(
                        weight = 1f
                    )
            )
            // A 0.5dp vertical divider with a 4dp shadow marks the boundary between the fixed
            // block and the scrollable columns, mirroring the divider in the position rows.
            Spacer(
                modifier = Modifier
                    .shadow(
                        elevation = 4.dp
                    )
                    .width(
                        width = 0.5f.dp
                    )
                    .fillMaxHeight()
                    .background(
                        color = themeColor(ThemeColors.divider)
                    )
            )
        }
        // This strip is measured after the 200dp block, so it gets whatever width the header row
        // has left. Its content scrolls inside that width.
        TableIndicatorHeaderScrollableRow(
            scrollState = syncScrollState,
            model = model
        )
    }
}

/**
 * Lists each column abbreviation next to its description. The items wrap across lines in a
 * FlowRow, on a background and border taken from the model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableIndicatorsDescriptionItemView(
    modifier: Modifier = Modifier,
    model: TableIndicatorsDescriptionItemUIModel
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .run {
                applyMainBackground(model.backgroundMainType)
            }
            .padding(
                horizontal = 8.dp
            )
            .optional(model.backgroundMainType == BackgroundMainType.BOTTOM_ROUNDED) {
                // An extra 8dp of bottom padding is added only for the bottom-rounded background.
                // It is applied before drawBorder, so it lifts the border and the text above the
                // rounded corners.
                padding(
                    bottom = 8.dp
                )
            }
            .drawBorder(
                itemType = model.borderDrawItemType,
                color = themeColor(ThemeColors.divider)
            )
            .padding(
                horizontal = 8.dp
            )
            .padding(
                top = 8.dp
            )
    ) {
        // Each abbreviation and its description form one unit, and the FlowRow wraps these units
        // as whole pieces. The 8dp bottom padding on every unit provides both the gap between
        // lines and the space below the last line. The top gap comes from the 8dp top padding on
        // the Box.
        FlowRow {
            model.descriptionItems.forEach { item ->
                Row(
                    modifier = Modifier
                        .padding(
                            bottom = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.abbr,
                        style = Typography.body3,
                        color = themeColor(ThemeColors.textPrimary)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                    Text(
                        text = item.description,
                        style = Typography.body3,
                        color = themeColor(ThemeColors.textSecondary)
                    )
                    // The trailing 8dp spacer is the only horizontal gap between units, so it also
                    // stays at the end of the last unit on a line.
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                    )
                }
            }
        }
    }
}

/**
 * Shows two legend groups, tournament colour tags and then rank icons. Each group is in its own
 * FlowRow with 8dp between wrapped lines, on a padded background and border taken from the model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableLegendsItemView(
    modifier: Modifier = Modifier,
    model: TableLegendsItemUIModel
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .run {
                applyMainBackground(model.backgroundMainType)
            }
            .padding(
                horizontal = 8.dp
            )
            .drawBorder(
                itemType = model.borderDrawItemType,
                color = themeColor(ThemeColors.divider)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            )
    ) {
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp
            )
        ) {
            // Each tournament legend is a small coloured pill followed by the tournament's name.
            // The 4dp leading spacer and the 8dp trailing spacer separate neighbouring tags.
            model.intTournamentsLegends.forEach { tagItem ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                    // The pill is 8dp wide and 4dp tall, and it takes its colour from the tag's
                    // colorRes through themeColor.
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                            .height(
                                height = 4.dp
                            )
                            .background(
                                color = themeColor(tagItem.colorRes),
                                shape = RoundedCornerShape(
                                    size = 4.dp
                                )
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                    )
                    Text(
                        text = tagItem.name,
                        style = Typography.body3,
                        color = themeColor(ThemeColors.textSecondary)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 8.dp
                            )
                    )
                }
            }
        }
        // The 16dp gap between the groups is added only when there are rank legends. This way an
        // empty second group leaves no extra space at the bottom.
        if (model.rankLegends.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(
                        height = 16.dp
                    )
            )
        }
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp
            )
        ) {
            // Each rank legend shows the image resource given by iconId, without a content
            // description, followed by its name. These items have no trailing spacer.
            model.rankLegends.forEach { tagItem ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(
                            id = tagItem.iconId
                        ),
                        contentDescription = null
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                    Text(
                        text = tagItem.name,
                        style = Typography.body3,
                        color = themeColor(ThemeColors.textSecondary)
                    )
                }
            }
        }
    }
}

/**
 * Draws one team's stat cells in a horizontally scrollable strip. The strip shares the caller's
 * ScrollState and turns off overscroll in the same way as the header strip. Each item kind gets a
 * fixed width that matches its header label. Clickable text values report the item through
 * onTagClick. They can also store their layout coordinates in preloadedCoordinates.
 */
@Composable
private fun TablePositionItemScrollableRow(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    model: TableItemsUIModel,
    preloadedPainters: ResultIconMap,
    onTagClick: (TableItemContent.TextValue) -> Unit,
    preloadedCoordinates: MutableState<LayoutCoordinates?>? = null
) {
    Box(
        modifier = modifier
    ) {
        val canScroll = remember {
            mutableStateOf(
                value = true
            )
        }
        CompositionLocalProvider(
            LocalOverscrollFactory provides null
        ) {
            Row(
                modifier = Modifier
                    .run {
                        interceptParentHorizontalScroll(scrollState, canScroll)
                    }
                    .horizontalScroll(
                        state = scrollState,
                        enabled = canScroll.value
                    )
                    .padding(
                        horizontal = 8.dp
                    )
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the first clickable value of the row stores its coordinates
                var isCoordinatesSaved = false

                // The cells are placed in list order. TextValue is 46dp, LastResults is 120dp and
                // LiveScore is 72dp, the same widths the header uses for Number, LastResults and
                // Live. Their order therefore has to match the order of the header's indicators.
                model.items.forEach { tableStatItem ->
                    when (tableStatItem) {
                        is TableItemContent.LastResults -> {
                            // Shows up to the listed recent results as 20dp icons inside a 120dp
                            // cell with 10dp of horizontal padding. Only entries that are
                            // MatchResultIndicatorUIModel are drawn. Each painter is looked up by
                            // result type in the caller's preloaded map instead of being loaded
                            // here.
                            Row(
                                modifier = modifier
                                    .width(
                                        width = 120.dp
                                    )
                                    .padding(
                                        horizontal = 10.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A result still in play (kept out of captures) is drawn faded.
                                tableStatItem.list.filterIsInstance<MatchResultIndicatorUIModel>().forEach { lastResult ->
                                    Image(
                                        modifier = Modifier
                                            .size(
                                                size = 20.dp
                                            ),
                                        painter = preloadedPainters.painters[lastResult.type].notNull(),
                                        contentDescription = null,
                                        alpha = if (!lastResult.preventCapture) {
                                            1f
                                        } else {
                                            0.5f
                                        }
                                    )
                                }
                            }
                        }

                        is TableItemContent.TextValue -> {
                            // A value is drawn bold when it is active and medium weight when it is
                            // not. A clickable value is underlined, reports its layout position,
                            // and sends the item to onTagClick when tapped.
                            Text(
                                text = tableStatItem.value,
                                modifier = Modifier
                                    .width(
                                        width = 46.dp
                                    )
                                    .optional(tableStatItem.clickable) {
                                        // The onGloballyPositioned callback runs after layout. The
                                        // shared flag then lets only the first clickable value
                                        // that is positioned write its coordinates. When
                                        // preloadedCoordinates is null the flag still flips, but
                                        // nothing is stored.
                                        onGloballyPositioned { coordinates ->
                                            if (!isCoordinatesSaved) {
                                                preloadedCoordinates?.value = coordinates
                                                isCoordinatesSaved = true
                                            }
                                        }.clickableWithNoEffect(
                                            onClick = {
                                                onTagClick(tableStatItem)
                                            }
                                        )
                                    },
                                textDecoration = if (tableStatItem.clickable) {
                                    // The underline is the only visual sign that a value can be
                                    // tapped. The click itself uses clickableWithNoEffect.
                                    TextDecoration.Underline
                                } else {
                                    null
                                },
                                style = when (tableStatItem.isActive) {
                                    true -> Typography.body2Bold
                                    false -> Typography.body2Medium
                                },
                                textAlign = TextAlign.Center,
                                color = if (tableStatItem.isLive) {
                                    // The colour checks isLive before isActive, so a value that is
                                    // both live and active gets the highlighted colour. It still
                                    // gets the bold style, because the style depends only on
                                    // isActive.
                                    themeColor(ThemeColors.textHighlighted)
                                } else if (tableStatItem.isActive) {
                                    themeColor(ThemeColors.textAccent)
                                } else {
                                    themeColor(ThemeColors.textPrimary)
                                }
                            )
                        }

                        is TableItemContent.LiveScore -> {
                            // The 72dp box is always present, even when there is no score, so the
                            // cells after it stay aligned with their header labels.
                            Box(
                                modifier = Modifier
                                    .width(
                                        width = 72.dp
                                    )
                            ) {
                                // When the score is empty, nothing is drawn inside the cell and
                                // the 72dp box stays blank.
                                if (!tableStatItem.empty) {
                                    // The underlay is 36x24dp. Its 2dp top padding comes before
                                    // the background, so the colour fills only the lower 22dp,
                                    // from 2dp to 24dp. The score box drawn on top of it covers 0
                                    // to 22dp. This leaves a 2dp strip of scoreUnderlayColor
                                    // visible under the score.
                                    Box(
                                        modifier = Modifier
                                            .size(
                                                width = 36.dp,
                                                height = 24.dp
                                            )
                                            .padding(
                                                top = 2.dp
                                            )
                                            .background(
                                                color = themeColor(tableStatItem.scoreUnderlayColor),
                                                shape = RoundedCornerShape(
                                                    size = 4.dp
                                                )
                                            )
                                            .align(Alignment.TopCenter)
                                    )
                                    // The score box is declared second, so it is drawn over the
                                    // underlay. Both boxes are centred at the top of the 72dp
                                    // cell.
                                    Box(
                                        modifier = Modifier
                                            .size(
                                                width = 36.dp,
                                                height = 22.dp
                                            )
                                            .background(
                                                color = themeColor(ThemeColors.scoreBackground),
                                                shape = RoundedCornerShape(
                                                    size = 4.dp
                                                )
                                            )
                                            .align(Alignment.TopCenter)
                                    ) {
                                        Text(
                                            modifier = Modifier
                                                .align(Alignment.Center),
                                            text = tableStatItem.score,
                                            style = Typography.body2Bold,
                                            textAlign = TextAlign.Center,
                                            color = themeColor(ThemeColors.textPrimary)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one team's standings row. On the left is a 200dp block with a legend stripe, the position,
 * an optional position-change icon, the team logo and the team name. On the right is the
 * scrollable stat strip. Taps on the logo or the name send teamTagId to onTagClick. Taps on values
 * go to onTableValueClick. While bitmapCapture reports that it is capturing, the highlight is left
 * off, and a bottom row adds a rounded 8dp closing strip.
 */
@Composable
fun TablePositionItemView(
    modifier: Modifier = Modifier,
    bitmapCapture: BitmapCapture? = null,
    model: TablePositionItemUiModel,
    preloadedPainters: ResultIconMap,
    syncScrollState: ScrollState,
    preloadedLayoutCoordinates: MutableState<LayoutCoordinates?>? = null,
    onTagClick: (String) -> Unit,
    onTableValueClick: (TableItemContent.TextValue) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The main background is applied first and the 8dp padding after it. This insets the
        // border and the 40dp content from the background's edges, so the highlight drawn last
        // fills only the inset area.
        Row(
            modifier = Modifier
                .applyMainBackground(model.backgroundMainType)
                .padding(
                    horizontal = 8.dp
                )
                .drawBorder(
                    itemType = model.borderDrawItemType,
                    color = themeColor(ThemeColors.divider)
                )
                .height(
                    height = 40.dp
                )
                .optional(model.highlighted && bitmapCapture?.isCapturing?.value != true) {
                    // The highlight is applied only when the model is highlighted and isCapturing
                    // is not true. A null bitmapCapture counts as not capturing, so without a
                    // capturer a highlighted row is always tinted.
                    background(
                        color = themeColor(ThemeColors.highlightBackground)
                    )
                }
        ) {
            // The widths inside this 200dp block add up as follows. With no diff icon, the fixed
            // parts are 4+6+20+4+24+8+8+0.5 = 74.5dp, which leaves about 125.5dp for the team name
            // when the position text fits in 20dp. With a diff icon, the name loses the icon's
            // width plus 4dp more.
            Row(
                modifier = Modifier
                    .width(
                        width = 200.dp
                    )
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 4dp stripe always takes up its width. It is only coloured when
                // showLegendIndicators is set, so rows with and without legends keep the same
                // horizontal positions.
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 4.dp
                        )
                        .fillMaxHeight()
                        .optional(model.showLegendIndicators) {
                            // When startIndicatorColor is null, the stripe falls back to plain
                            // Color.Green and does not use a theme colour.
                            background(
                                color = model.startIndicatorColor?.let { themeColor(it) } ?: Color.Green
                            )
                        }
                )
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 6.dp
                        )
                )
                // The 20dp minimum width keeps one- and two-digit positions in the same space, so
                // the icons after them line up from row to row.
                Text(
                    modifier = Modifier
                        .defaultMinSize(
                            minWidth = 20.dp
                        ),
                    text = model.position,
                    style = Typography.body2Medium,
                    textAlign = TextAlign.Center,
                    color = themeColor(ThemeColors.textPosition)
                )
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 4.dp
                        )
                )
                // The diff icon and its trailing 4dp gap appear only when showLegendIndicators is set
                // and a diff type exists. Otherwise the team icon moves left by the icon width
                // plus 4dp.
                if (model.showLegendIndicators && model.positionDiffIndicatorType != null) {
                    Image(
                        painter = preloadedPainters.painters[model.positionDiffIndicatorType].notNull(),
                        contentDescription = null
                    )
                    Spacer(
                        modifier = Modifier
                            .width(
                                width = 4.dp
                            )
                    )
                }
                // The logo and the name both send teamTagId to onTagClick. clickableWithNoEffect
                // is applied on the caller's side, outside TeamIcon's size and clip.
                TeamIcon(
                    modifier = Modifier
                        .clickableWithNoEffect(
                            onClick = {
                                onTagClick(model.teamTagId)
                            }
                        ),
                    iconName = model.teamIcon
                )
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 8.dp
                        )
                )
                // The weight gives the name all the width the block has left. teamNameMaxLines
                // decides how many lines it may wrap to before it is cut off with an ellipsis
                // inside the 40dp row height.
                Text(
                    modifier = Modifier
                        .weight(
                            weight = 1f
                        )
                        .clickableWithNoEffect(
                            onClick = {
                                onTagClick(model.teamTagId)
                            }
                        ),
                    text = model.teamName,
                    style = Typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = model.teamNameMaxLines,
                    color = themeColor(ThemeColors.textPrimary)
                )
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 8.dp
                        )
                )
                Spacer(
                    modifier = Modifier
                        .shadow(
                            elevation = 4.dp
                        )
                        .width(
                            width = 0.5f.dp
                        )
                        .fillMaxHeight()
                        .background(
                            color = themeColor(ThemeColors.divider)
                        )
                )
            }

            // The row content is taken from positionTableStat. Clicks on values go to
            // onTableValueClick, not onTagClick.
            TablePositionItemScrollableRow(
                scrollState = syncScrollState,
                model = model.positionTableStat,
                preloadedPainters = preloadedPainters,
                onTagClick = onTableValueClick,
                preloadedCoordinates = preloadedLayoutCoordinates
            )
        }

        // This strip appears only during a capture and only on a row whose border type is BOTTOM.
        // It adds an 8dp bottom-rounded background beneath the row, giving the captured image a
        // closed bottom edge.
        if (bitmapCapture?.isCapturing?.value == true &&
            model.borderDrawItemType == BorderDrawItemType.BOTTOM
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        height = 8.dp
                    )
                    .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            )
        }
    }
}
