/*
 * Renders one person's statistics table in Compose: a header, one row per match, a summary row and
 * a wrapping footer. Header, match and summary rows share one layout: a fixed 200dp left column
 * (or the full width when a row has no stats or is marked full width), then a horizontal strip of
 * stat cells. Each strip scrolls with the ScrollState the caller passes in, so giving every row
 * the same state keeps the stat columns aligned while the user scrolls. Each cell is drawn by its
 * subtype: a plain text value or a pair of card counts. The footer is a plain flow of icon, label
 * and value items that never scrolls.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.StatisticsCellRow
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemTeamUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableStat

import compose.ThemeColors
import compose.Typography

@Composable
private fun PersonTableStat.CardsTableStat.TableStatCardsView() {
    // The 56dp width matches the text cell in TableStatCommonItemView, so card and text cells fill
    // equal column widths across rows. When both counts are positive, each item gets weight 1f:
    // (56 - 4 spacing) / 2 = 26dp apiece. When only one is positive, that item takes the whole
    // 56dp.
    Row(modifier = Modifier.width(56.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (primaryCount > 0) {
            TableStatCardItemView(modifier = Modifier.weight(1f), icon = CommonDrawables.cardPrimary, count = primaryCount, showCount = isHighlighted)
        }
        if (secondaryCount > 0) {
            TableStatCardItemView(modifier = Modifier.weight(1f), icon = CommonDrawables.cardSecondary, count = secondaryCount, showCount = isHighlighted)
        }
        // With no cards of either kind, a centered dash fills the cell so the column is not left
        // blank.
        if (secondaryCount == 0 && primaryCount == 0) {
            Text(
                text = "-",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = ThemeColors.textPrimary.resolve(),
                style = Typography.captionSmall,
            )
        }
    }
}

@Composable
private fun PersonTableStat.CommonTableStat.TableStatCommonItemView() {
    // Highlighted values switch from captionSmall to captionMedium. Card cells make the same
    // switch inside TableStatCardItemView.
    Text(
        text = value,
        modifier = Modifier.width(56.dp),
        textAlign = TextAlign.Center,
        color = ThemeColors.textPrimary.resolve(),
        style = if (isHighlighted) Typography.captionMedium else Typography.captionSmall,
    )
}

@Composable
private fun PersonMatchStatItemTeamView(
    data: TablePersonStatItemTeamUIModel,
) {
    // One team line: a 15dp logo, falling back to the team placeholder drawable, then the name on
    // a single line, ellipsized if it runs too long.
    Row(verticalAlignment = Alignment.CenterVertically) {
        CommonIcon(Modifier.size(15.dp), data.logo, ImageSize(15, 15), CommonDrawables.teamLogoPlaceholder)
        HorizontalSpacer(4.dp)
        Text(
            text = data.name,
            color = ThemeColors.textPrimary.resolve(),
            style = Typography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
internal fun PersonMatchStatItemView(
    modifier: Modifier = Modifier,
    model: TablePersonStatItemUIModel,
    syncScrollState: ScrollState,
    onMatchClick: (id: String, isTeamMatch: Boolean) -> Unit,
    onTournamentClick: (id: String) -> Unit,
) {
    // The main background is applied before the 8dp horizontal padding, so it covers the full row
    // width. The border and all content sit inside the padded area. The 65dp height bounds the
    // fillMaxHeight children below.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(65.dp)
            .applyMainBackground(model.mainBackground)
            .padding(horizontal = 8.dp)
            .drawBorder(model.borderType, ThemeColors.divider.resolve()),
    ) {
        Row {
            // With stats, the match info is pinned to 200dp and the stats strip takes the rest of
            // the row. Without stats, this column fills the row. A tap anywhere in the column
            // reports matchId together with isTeamMatch.
            Column(
                modifier = (if (model.hasStats) Modifier.width(200.dp) else Modifier.fillMaxWidth())
                    .fillMaxHeight()
                    .clickableWithoutRipple { onMatchClick(model.matchId, model.isTeamMatch) },
                verticalArrangement = Arrangement.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A 4dp stripe running the row's full height, coloured from
                    // model.indicatorColor.
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(4.dp)
                            .background(color = model.indicatorColor.resolve()),
                    )
                    HorizontalSpacer(8.dp)
                    // The tournament logo and name carry their own click handler, which reports
                    // only tournamentId.
                    Column(
                        modifier = Modifier.clickableWithoutRipple { onTournamentClick(model.tournamentId) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CommonIcon(Modifier.size(16.dp), model.tournamentLogo, ImageSize(16, 16), CommonDrawables.tournamentLogoPlaceholder)
                        VerticalSpacer(4.dp)
                        Text(
                            text = model.tournamentName,
                            textAlign = TextAlign.Center,
                            color = ThemeColors.textTertiary.resolve(),
                            style = Typography.labelEmphasisSmall,
                        )
                    }

                    HorizontalSpacer(8.dp)
                    // A 1dp by 30dp vertical divider separates the tournament block from the
                    // teams.
                    Spacer(modifier = Modifier.height(30.dp).width(1.dp).background(color = ThemeColors.divider.resolve()))
                    HorizontalSpacer(8.dp)
                    // Weight 1f gives the team names whatever width is left inside the fixed
                    // column. This keeps the scores and the optional badge pinned to the right
                    // edge, while long names are ellipsized.
                    Column(modifier = Modifier.weight(1f)) {
                        PersonMatchStatItemTeamView(data = model.firstTeam)
                        VerticalSpacer(4.dp)
                        PersonMatchStatItemTeamView(data = model.secondTeam)
                    }

                    HorizontalSpacer(8.dp)

                    // The scores are stacked in the same order as the team lines, first team on
                    // top, so each score sits beside its team.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = model.firstTeam.score,
                            textAlign = TextAlign.Center,
                            color = ThemeColors.textPrimary.resolve(),
                            style = Typography.labelMedium,
                        )
                        VerticalSpacer(4.dp)
                        Text(
                            text = model.secondTeam.score,
                            textAlign = TextAlign.Center,
                            color = ThemeColors.textPrimary.resolve(),
                            style = Typography.labelMedium,
                        )
                    }

                    HorizontalSpacer(8.dp)
                    // The accent-tinted badge (accent at 10% alpha) appears only when
                    // hasAdditionalScore is set. Its trailing 8dp spacer lives inside the branch,
                    // so no extra gap is added when the badge is absent.
                    if (model.hasAdditionalScore) {
                        Column(
                            modifier = Modifier
                                .background(color = ThemeColors.accent.resolve().copy(alpha = 0.1f), shape = RoundedCornerShape(4.dp))
                                .padding(horizontal = 7.dp, vertical = 4.dp),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            Text(
                                text = model.firstTeam.additionalScore,
                                textAlign = TextAlign.Center,
                                color = ThemeColors.accent.resolve(),
                                style = Typography.labelMedium,
                            )
                            Text(
                                text = model.secondTeam.additionalScore,
                                textAlign = TextAlign.Center,
                                color = ThemeColors.accent.resolve(),
                                style = Typography.labelMedium,
                            )
                        }
                        HorizontalSpacer(8.dp)
                    }
                }
            }
            // A shadowed 0.5dp line marks the edge between the fixed column and the scrolling
            // stats.
            Spacer(
                modifier = Modifier
                    .shadow(4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(color = ThemeColors.divider.resolve()),
            )
        }

        // The status label box fills the width that remains after the left column and centers its
        // text there. When both flags are true, the first box is measured first and claims that
        // width.
        if (model.showPrimaryStatusLabel) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(CommonStringIds.statusLabelPrimary),
                    style = Typography.labelMedium,
                    color = ThemeColors.textPrimary.resolve(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (model.showSecondaryStatusLabel) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(CommonStringIds.statusLabelSecondary),
                    style = Typography.labelMedium,
                    color = ThemeColors.textPrimary.resolve(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // The stats strip exists only for rows with stats. That matches the left column switching
        // to full width when hasStats is false.
        if (model.hasStats) {
            TablePositionItemScrollableRow(
                scrollState = syncScrollState,
                data = model.stats,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PersonMatchesStatFooterView(
    modifier: Modifier = Modifier,
    model: TablePersonStatFooterUIModel,
) {
    // Items wrap onto new lines with 8dp between them in both directions. The padding is applied
    // in order: the outer 8dp on the sides and bottom lies outside the background edge where the
    // border is drawn, and the final 8dp insets the items from that border.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.mainBackground)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .drawBorder(model.borderType, ThemeColors.divider.resolve())
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon and label are each optional. The icon brings its own 4dp gap, so a missing icon
        // leaves no space. The value is always drawn, in the secondary text colour, so it stands
        // apart from the label.
        model.items.forEach { mapperInfoItem ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                mapperInfoItem.icon?.let { icon ->
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                    )
                    HorizontalSpacer(4.dp)
                }

                mapperInfoItem.label?.let { label ->
                    Text(
                        text = label,
                        style = Typography.bodyMedium,
                        color = ThemeColors.textPrimary.resolve(),
                    )
                }

                Text(
                    text = mapperInfoItem.value,
                    style = Typography.bodyMedium,
                    color = ThemeColors.textSecondary.resolve(),
                )
            }
        }
    }
}

@Composable
internal fun PersonMatchesStatHeaderView(
    modifier: Modifier = Modifier,
    model: TablePersonStatHeaderUIModel,
    syncScrollState: ScrollState,
) {
    // A 40dp header bar. Its rounded 12dp top corners sit on the padded area, so the background
    // stays inset by the same 8dp as the rows below it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .applyMainBackground(model.mainBackground)
            .padding(horizontal = 8.dp)
            .background(
                color = ThemeColors.headerBackground.resolve(),
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                ),
            )
            .drawBorder(model.borderType, ThemeColors.divider.resolve()),
    ) {
        // The spacer takes the place of the rows' 200dp left column, so header cells start at the
        // same x-offset as the match cells. In full-width mode it takes the whole row and no strip
        // is drawn.
        Spacer(modifier = if (model.isFullWidth) Modifier.fillMaxWidth() else Modifier.width(200.dp))

        if (!model.isFullWidth) {
            TablePositionItemScrollableRow(
                scrollState = syncScrollState,
                data = model.stats,
            )
        }
    }
}

@Composable
internal fun PersonMatchesStatSummaryView(
    modifier: Modifier = Modifier,
    model: TablePersonStatSummaryUIModel,
    syncScrollState: ScrollState,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .applyMainBackground(model.mainBackground)
            .padding(horizontal = 8.dp)
            .background(color = ThemeColors.headerBackground.resolve())
            .drawBorder(model.borderType, ThemeColors.divider.resolve()),
    ) {
        // The summary title occupies the 200dp left column, or the full width when isFullWidth is
        // set. It is followed by the same shadowed 0.5dp divider used in the match rows.
        Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(CommonStringIds.summaryTitle),
                modifier = (if (model.isFullWidth) Modifier.fillMaxWidth() else Modifier.width(200.dp)).padding(horizontal = 8.dp),
                color = ThemeColors.textPrimary.resolve(),
                style = Typography.bodyMedium,
            )

            Spacer(
                modifier = Modifier
                    .shadow(4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(color = ThemeColors.divider.resolve()),
            )
        }

        // Like the header, the summary shows its cell strip only when not full width, and that
        // strip uses the shared scroll state.
        if (!model.isFullWidth) {
            TablePositionItemScrollableRow(
                scrollState = syncScrollState,
                data = model.stats,
            )
        }
    }
}

/**
 * Horizontally scrollable row of stat cells; the scroll state is shared with the other table rows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TablePositionItemScrollableRow(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    data: StatisticsCellRow,
) {
    // The enable flag is remembered per strip and starts as true. The flag is handed to
    // interceptParentHorizontalScroll and then passed as horizontalScroll's enabled argument, so
    // user scrolling on this strip is on only while the flag is true.
    Box(modifier = modifier) {
        val parentHorizontalScrollEnableState = remember { mutableStateOf(true) }
        // Supplying null for LocalOverscrollConfiguration turns off the overscroll effect for this
        // strip, so hitting an end of the shared scroll shows no stretch or glow.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier
                    .interceptParentHorizontalScroll(scrollState, parentHorizontalScrollEnableState)
                    .horizontalScroll(scrollState, parentHorizontalScrollEnableState.value)
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cells are emitted in the order of data.cells, and every cell is 56dp wide. A
                // column's position therefore depends only on its index, which is what lets
                // separate rows line up.
                data.cells.forEach { item ->
                    when (item) {
                        is PersonTableStat.CommonTableStat -> item.TableStatCommonItemView()
                        is PersonTableStat.CardsTableStat -> item.TableStatCardsView()
                    }
                }
            }
        }
    }
}

@Composable
private fun TableStatCardItemView(
    modifier: Modifier,
    icon: Int,
    count: Int,
    showCount: Boolean,
) {
    // Highlighted cells use captionMedium for the count text and plain cells use captionSmall.
    val textStyle = if (showCount) Typography.captionMedium else Typography.captionSmall
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center, modifier = modifier) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )

        // The count is shown when the cell is highlighted or the count exceeds one. For example, a
        // single card in a plain cell shows only the icon, while three cards show the icon
        // followed by count.formatInt() for 3.
        if (showCount || count > 1) {
            Text(
                text = count.formatInt(),
                textAlign = TextAlign.Center,
                color = ThemeColors.textPrimary.resolve(),
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
