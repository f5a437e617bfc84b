/*
 * Builds the pieces of a squad table in Compose: titles, a header row, player rows, a legend
 * footer and small image helpers. TableHeader and TableItem each split their width into two equal
 * halves. The left half holds fixed content, and the right half holds a TableScrollableRow of 50
 * dp cells. When the header and every TableItem get the same ScrollState, their cell strips scroll
 * by the same offset, so columns stay aligned. Each row's outer border comes from its
 * BorderDrawItemType through drawColumnOuterBorders, and only the TOP type gets extra top spacing
 * and rounded top corners.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.extensions.AutoMirrorBox
import com.valvorix.common.common_ui.presentation.compose.extensions.drawColumnOuterBorders
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.AppColors
import compose.AppTypography

/**
 * Wraps the title in a Box so the caller's modifier sizes and places the container, while the text
 * keeps its own padding: 8 dp on the start, top and end, and 16 dp on the bottom.
 */
@Composable
fun LoanedPlayersTitle(
    modifier: Modifier,
    title: String,
) {
    Box(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 16.dp),
            text = title,
            color = themeColor(AppColors.textPrimary),
            style = AppTypography.subtitle,
        )
    }
}

/**
 * Applies the caller's modifier straight to the text with the title style, unlike
 * LoanedPlayersTitle, which adds a Box and fixed padding around a subtitle.
 */
@Composable
fun SquadTableTitle(
    modifier: Modifier,
    title: String,
) {
    Text(
        modifier = modifier,
        text = title,
        color = themeColor(AppColors.textPrimary),
        style = AppTypography.title,
    )
}

/**
 * Draws the header with the same two-half layout as TableItem: the header title on the left and
 * the header cells on the right. A tap on a header cell passes that cell's model to
 * onHeaderItemClick.
 */
@Composable
fun TableHeader(
    modifier: Modifier = Modifier,
    header: SquadTableHeaderUIModel,
    onHeaderItemClick: (SquadTableCellUIModel) -> Unit,
    scrollState: ScrollState,
) {
    Surface(
        modifier = modifier
            .padding(
                top = if (header.borderType == BorderDrawItemType.TOP) {
                    8.dp
                } else {
                    0.dp
                },
                start = 8.dp,
                end = 8.dp,
            )
            .drawColumnOuterBorders(
                itemType = header.borderType,
                borderColor = themeColor(AppColors.border),
            ),
        color = themeColor(AppColors.surfaceVariant),
        shape = RoundedCornerShape(
            topStart =
                if (header.borderType == BorderDrawItemType.TOP) {
                    // Only topStart and topEnd are set, so the bottom corners stay square for
                    // every border type. A TOP header gets 8 dp top corners, and any other type is
                    // fully square.
                    8.dp
                } else {
                    0.dp
                },
            topEnd =
                if (header.borderType == BorderDrawItemType.TOP) {
                    8.dp
                } else {
                    0.dp
                },
        ),
    ) {
        Row {
            // This weight(1f) and the Box's weight(1f) split the Row equally. For example, a 360
            // dp parent minus 8 dp of start and end padding leaves 344 dp, which gives 172 dp to
            // the title and 172 dp to the cell strip.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .shadow(4.dp),
                color = themeColor(AppColors.surfaceVariant),
            ) {
                // wrapContentHeight centers the single-line title vertically inside the 40 dp
                // height, and a long title is ellipsized rather than wrapped.
                Text(
                    modifier =
                        Modifier
                            .padding(horizontal = 8.dp)
                            .wrapContentHeight(),
                    text = header.title,
                    color = themeColor(AppColors.textSecondary),
                    style = AppTypography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Box(
                modifier =
                    Modifier
                        .weight(1f),
            ) {
                // Every cell in TableScrollableRow is 50 dp wide, so header cell n and player cell
                // n sit at the same x offset when they share this scrollState.
                TableScrollableRow(
                    scrollState = scrollState,
                    items = header.cells,
                    onItemClick = onHeaderItemClick,
                )
            }
        }
    }
}

/**
 * Lays out a 32 by 42 dp slot: a circular 32 dp image at the top start and an optional
 * jersey-number badge aligned to the bottom center. Depending on the badge's text height, the
 * badge sits below the image or overlaps its lower edge.
 */
@Composable
fun PersonImageInTable(
    modifier: Modifier = Modifier,
    image: String,
    jerseyNumber: String,
) {
    Box(
        modifier =
            modifier
                .size(
                    width = 32.dp,
                    height = 42.dp,
                ),
    ) {
        CommonImage(
            modifier =
                Modifier
                    .size(size = 32.dp)
                    .clip(shape = CircleShape),
            url = image,
            size = ImageSize(32, 32),
            placeholder = R.drawable.ic_image_placeholder,
        )
        // An empty jersey number draws no badge at all, rather than an empty bordered box.
        if (jerseyNumber.isNotEmpty()) {
            // The border is applied before the background, so the border stroke is drawn over the
            // surface-colored fill and is not hidden by it.
            Box(
                modifier =
                    Modifier
                        .border(
                            width = 1.dp,
                            color = themeColor(AppColors.border),
                            shape = RoundedCornerShape(4.dp),
                        ).background(
                            color = themeColor(AppColors.surface),
                            shape = RoundedCornerShape(4.dp),
                        ).align(Alignment.BottomCenter),
            ) {
                Text(
                    modifier =
                        Modifier
                            .padding(horizontal = 4.dp),
                    text = jerseyNumber,
                    color = themeColor(AppColors.textSecondary),
                    style = AppTypography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Draws one player row. The left half holds the photo, the optional flags, and the name line with
 * its label, icons and badges, followed by the optional description and note. The right half holds
 * the player's scrolling cells.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableItem(
    player: SquadTablePlayerUIModel,
    onPersonClick: (String) -> Unit,
    onCellClick: ((SquadTableCellUIModel) -> Unit)? = null,
    scrollState: ScrollState,
    modifier: Modifier,
) {
    // Unlike TableHeader, there is no top padding for any border type, so consecutive rows stack
    // directly under each other.
    Surface(
        modifier =
            modifier
                .padding(horizontal = 8.dp)
                .drawColumnOuterBorders(
                    itemType = player.borderType,
                    borderColor = themeColor(AppColors.border),
                ),
        color = themeColor(AppColors.surface),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping anywhere in the fixed left half reports player.id. The cell taps on the
            // right are reported separately through onCellClick.
            Surface(
                modifier =
                    Modifier
                        .weight(1f)
                        .clickableWithLightRipple { onPersonClick(player.id) }
                        .shadow(8.dp),
                color = themeColor(AppColors.surface),
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(60.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // No modifier is passed, so the image slot keeps its fixed 32 by 42 dp size.
                    PersonImageInTable(
                        image = player.image,
                        jerseyNumber = player.jerseyNumber,
                    )
                    // Flags are stacked vertically, one per nationality. If showNationality is
                    // true and the list is empty, an empty Column with 8 dp of start padding still
                    // takes up 8 dp of width.
                    if (player.showNationality) {
                        Column(
                            Modifier.padding(start = 8.dp),
                        ) {
                            for (nationality in player.nationalities) {
                                PersonNationality(nationality.flag)
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp),
                    ) {
                        // FlowRow moves the name, label, icons and badges onto further lines, with
                        // 4 dp spacing, when they don't fit across the fixed left half.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            // The name is shown based on whether it is empty, while the label,
                            // description and note are shown only by their separate show flags,
                            // whatever their text.
                            if (player.name.isNotEmpty()) {
                                Text(
                                    text = player.name,
                                    color = themeColor(AppColors.textPrimary),
                                    style = AppTypography.bodySmall,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }

                            if (player.showLabel) {
                                Text(
                                    text = player.label,
                                    color = themeColor(AppColors.textPrimary),
                                    style = AppTypography.bodySmall,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }

                            // The two mirrored drawables go through AutoMirrorBox, while the badge
                            // drawables below are drawn directly. TableFooter makes the same split
                            // by resource id.
                            if (player.hasPrimaryMirroredIcon) {
                                AutoMirrorBox {
                                    Image(
                                        painter =
                                            painterResource(
                                                id = R.drawable.ic_mirrored_primary,
                                            ),
                                        contentDescription = "",
                                    )
                                }
                            }

                            if (player.hasSecondaryMirroredIcon) {
                                AutoMirrorBox {
                                    Image(
                                        painter =
                                            painterResource(
                                                id = R.drawable.ic_mirrored_secondary,
                                            ),
                                        contentDescription = "",
                                    )
                                }
                            }

                            if (player.hasPrimaryBadge) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_badge_primary),
                                    contentDescription = "",
                                )
                            }

                            if (player.hasSecondaryBadge) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_badge_secondary),
                                    contentDescription = "",
                                )
                            }
                        }
                        // The description and note are each limited to one ellipsized line inside
                        // the 60 dp row.
                        if (player.showDescription) {
                            Text(
                                text = player.description,
                                color = themeColor(AppColors.textSecondary),
                                style = AppTypography.body,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        if (player.showNote) {
                            Text(
                                text = player.note,
                                color = themeColor(AppColors.textSecondary),
                                style = AppTypography.body,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            // This is the second weight(1f) half, matching the header's Box, so the row's cell
            // strip starts at the same x position as the header's.
            Box(
                modifier =
                    Modifier
                        .weight(1f),
            ) {
                // onCellClick defaults to null. When it is null, each cell still carries a
                // selector, but tapping it does nothing.
                TableScrollableRow(
                    scrollState = scrollState,
                    items = player.cells,
                    onItemClick = onCellClick,
                )
            }
        }
    }
}

/**
 * Draws each cell as a fixed 50 by 40 dp box inside a Row that scrolls horizontally with the
 * caller's ScrollState. Each box shows the cell's value in its colorRes color, struck through when
 * isStrikethrough is set, followed by its optional icon.
 */
@Composable
fun TableScrollableRow(
    scrollState: ScrollState,
    items: List<SquadTableCellUIModel>,
    onItemClick: ((SquadTableCellUIModel) -> Unit)? = null,
) {
    // One enabled holder per row, starting true. interceptParentHorizontalScroll receives the holder
    // itself, while horizontalScroll below reads enabled.value. Because of that, a change made
    // through the holder is applied to horizontalScroll on the next recomposition.
    val enabled = remember { mutableStateOf(true) }
    // Overscroll effect is turned off for the horizontally scrolled cells.
    CompositionLocalProvider(value = LocalOverscrollFactory provides null) {
        // Modifier order matters here. interceptParentHorizontalScroll is placed before horizontalScroll,
        // so it wraps the scroll node. The padding comes after horizontalScroll, so it sits inside
        // the scrolled content and moves with the cells. For example, 6 cells give 6 × 50 + 2 × 8
        // = 316 dp of content.
        Row(
            modifier = Modifier
                .interceptParentHorizontalScroll(
                    state = scrollState,
                    enabledScrollState = enabled,
                )
                .fillMaxHeight()
                .horizontalScroll(
                    state = scrollState,
                    enabled = enabled.value,
                )
                .padding(horizontal = 8.dp),
        ) {
            // Cells keep the 50 dp width whatever their text, so longer values are cut off with an
            // ellipsis on one line. An empty list leaves only the 16 dp of horizontal padding.
            for (item in items) {
                Row(
                    modifier =
                        Modifier
                            .size(width = 50.dp, height = 40.dp)
                            .clickableWithLightRipple {
                                // The lambda captures the current loop item, so each cell reports
                                // its own model. A null onItemClick makes this a no-op.
                                onItemClick?.invoke(item)
                            },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = item.value,
                        color = colorResource(item.colorRes),
                        style = AppTypography.bodySmall,
                        textDecoration =
                            if (item.isStrikethrough) {
                                TextDecoration.LineThrough
                            } else {
                                null
                            },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The icon is an optional resource id. When it is null, no Image is added and
                    // the text is the only child centered in the cell.
                    item.icon?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the legend tags in a wrapping row with 10 dp between tags. Each tag shows an optional
 * title, an optional icon and a description.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableFooter(
    modifier: Modifier,
    footer: SquadTableFooterUIModel,
) {
    // Padding is applied on both sides of the border. The outer 8 dp keeps the border off the
    // parent's start, end and bottom, and the inner 8 dp keeps the tags off the border. Together
    // they put 16 dp between the parent's edge and the tag content on the start, end and bottom.
    // There is no top padding here because each tag row adds 8 dp on top.
    FlowRow(
        modifier =
            modifier
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                ).drawColumnOuterBorders(
                    itemType = footer.borderType,
                    borderColor = themeColor(AppColors.border),
                ).fillMaxWidth()
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        footer.items.forEach { tag ->
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An empty title is skipped, so the row starts with the icon or the description
                // and has no leading 4 dp gap.
                if (tag.title.isNotEmpty()) {
                    Text(
                        text = tag.title,
                        color = themeColor(AppColors.textPrimary),
                        style = AppTypography.body,
                    )
                }

                // An icon of 0 means no icon, since Android never assigns 0 as a resource id. The
                // two mirrored drawables are wrapped in AutoMirrorBox, as in TableItem, and any
                // other id is drawn as it is.
                when (tag.icon) {
                    0 -> {}
                    R.drawable.ic_mirrored_primary, R.drawable.ic_mirrored_secondary ->
                        AutoMirrorBox {
                            Image(
                                painter = painterResource(id = tag.icon),
                                contentDescription = "",
                            )
                        }

                    else ->
                        Image(
                            painter = painterResource(id = tag.icon),
                            contentDescription = "",
                        )
                }

                // The description is drawn for every tag, even when it is empty.
                Text(
                    text = tag.description,
                    color = themeColor(AppColors.textSecondary),
                    style = AppTypography.body,
                )
            }
        }
    }
}

/**
 * Draws a 15 by 10 dp flag with 2 dp rounded corners. It requests ImageSize(15, 15), which is not
 * the 15 by 10 dp drawn size.
 */
@Composable
fun PersonNationality(flag: String) {
    CommonImage(
        modifier =
            Modifier
                .size(
                    width = 15.dp,
                    height = 10.dp,
                ).clip(shape = RoundedCornerShape(2.dp)),
        url = flag,
        size = ImageSize(15, 15),
        placeholder = R.drawable.ic_image_placeholder,
    )
}
