/*
 * Renders the pieces of a standings-table widget in Compose: a widget title, a column header row,
 * one row per team, a small divider marker, a full-table button and a legend footer. Every
 * composable is stateless and takes one UI model, reading its backgroundMainType to paint the main
 * background; all but the title and button also read borderDrawItemType to draw a border in the
 * theme border colour. Header and team rows share a fixed 40.dp height and a right-aligned 60.dp
 * value column, so header labels sit above team scores. Only team rows and the button report
 * clicks, and team rows pass the item's teamId to their callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.CommonButton
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBottomButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableWidgetHeaderUIModel

import compose.ThemeColors
import compose.Typography

@Composable
fun FifaWidgetHeader(
    modifier: Modifier = Modifier,
    header: TableWidgetHeaderUIModel,
) {
    // The caller's modifier is extended rather than replaced, so full width, background and
    // padding are added after whatever the caller supplies.
    Text(
        text = header.title,
        style = Typography.headlineMedium,
        color = resolveColor(ThemeColors.textPrimary),
        modifier =
            modifier
                .fillMaxWidth()
                .applyMainBackground(header.backgroundMainType)
                .padding(8.dp),
    )
}

@Composable
fun FifaTableHeader(header: TableHeaderUIModel) {
    // Modifier order matters: the background fills the full width first, the outer 8.dp padding
    // insets the border from the edge, and the inner 8.dp padding keeps the text off the border.
    // Reordering would move the border or the text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .applyMainBackground(header.backgroundMainType)
                .padding(
                    horizontal = 8.dp,
                ).drawBorder(
                    header.borderDrawItemType,
                    resolveColor(ThemeColors.border),
                ).padding(
                    horizontal = 8.dp,
                ),
    ) {
        // The team column label comes from a fixed string resource, and only the value column
        // labels come from header.items.
        Text(
            text = stringResource(CommonStringIds.common_text_table_header_team_template),
            style = Typography.captionMedium,
            color = resolveColor(ThemeColors.textPrimary),
        )
        // The weighted spacer takes all leftover width, pinning the value columns to the right
        // edge.
        Spacer(
            modifier =
                Modifier.weight(
                    1f,
                ),
        )
        // Each label gets its own 60.dp right-aligned column, so three labels take 180.dp at the
        // end. A team row renders a single 60.dp score column, which lines up under the last
        // label.
        header.items.forEach {
            Text(
                text = it,
                style = Typography.captionMedium,
                color = resolveColor(ThemeColors.textSecondary),
                modifier = Modifier.width(60.dp),
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
fun FifaTableItem(
    item: TableItemUIModel,
    onFifaTableTeamClick: (id: Any) -> Unit,
) {
    // The highlight colour is applied inside the outer padding, so the outer 8.dp still shows the
    // main background around a highlighted row.
    val backgroundColor =
        if (item.highlighted) {
            resolveColor(ThemeColors.backgroundHighlighted)
        } else {
            resolveColor(ThemeColors.backgroundDefault)
        }
    // The clickable modifier comes after the outer padding, border and background but before the
    // inner padding. The ripple and hit area therefore cover the bordered area and exclude the
    // outer 8.dp margin.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .applyMainBackground(item.backgroundMainType)
                .padding(
                    horizontal = 8.dp,
                ).drawBorder(
                    item.borderDrawItemType,
                    resolveColor(ThemeColors.border),
                ).background(color = backgroundColor)
                .clickableWithLightRipple(onClick = { onFifaTableTeamClick(item.teamId) })
                .padding(
                    horizontal = 8.dp,
                ),
        horizontalArrangement = Arrangement.spacedBy(
            space = 4.dp,
        ),
    ) {
        // Rank, logo and name are kept 4.dp apart by the row's spacedBy arrangement. That gap also
        // applies around the spacer and before the score.
        Text(
            text = item.rank,
            style = Typography.headlineLarge,
            color = resolveColor(ThemeColors.textAccent),
        )
        // The requested image size of 20 by 20 matches the 20.dp box the logo is drawn in.
        NetworkImage(
            Modifier.size(20.dp),
            item.teamLogoUrl,
            ImageSize(20, 20),
            CommonDrawables.team_logo_placeholder,
        )
        Text(
            text = item.teamName,
            style = Typography.labelLarge,
            color = resolveColor(ThemeColors.textPrimary),
        )
        // Long team names share the row with this spacer, and the score stays pinned to the end.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // The score uses the same 60.dp width and end alignment as the header value columns, so
        // the two line up.
        Text(
            text = item.score,
            style = Typography.captionLarge,
            color = resolveColor(ThemeColors.textPrimary),
            modifier = Modifier.width(60.dp),
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun FifaTableDivider(divider: TableDividerUIModel) {
    // The divider row has the same 40.dp height and border handling as table rows. Its only
    // content is a centred marker.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(
                    40.dp,
                ).applyMainBackground(divider.backgroundMainType)
                .padding(horizontal = 8.dp)
                .drawBorder(
                    divider.borderDrawItemType,
                    resolveColor(ThemeColors.border),
                ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The marker is a 40.dp by 2.dp bar with 2.dp rounded corners, drawn in the divider marker
        // colour.
        Spacer(
            modifier =
                Modifier
                    .height(2.dp)
                    .width(
                        40.dp,
                    ).background(
                        color = resolveColor(ThemeColors.dividerMarker),
                        shape = RoundedCornerShape(2.dp),
                    ),
        )
    }
}

@Composable
fun FifaFullTableButton(
    modifier: Modifier = Modifier,
    item: TableBottomButtonUIModel,
    onClick: () -> Unit,
) {
    // The button area has a background but no border, unlike the rows.
    Box(
        modifier =
            modifier
                .applyMainBackground(item.backgroundMainType)
                .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The button text is a fixed string resource, and a press simply forwards to the caller's
        // onClick.
        CommonButton(
            text = stringResource(CommonStringIds.common_button_full_table),
            onClick = { onClick() },
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FifaTableFooter(footer: TableFooterUIModel) {
    // FlowRow wraps legend entries onto new lines when they don't fit, with an 8.dp gap between
    // entries. The outer 8.dp side and bottom padding sit outside the border, and the last 8.dp
    // pads inside it.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .applyMainBackground(footer.backgroundMainType)
                .padding(
                    horizontal = 8.dp,
                ).padding(
                    bottom = 8.dp,
                ).drawBorder(
                    footer.borderDrawItemType,
                    resolveColor(ThemeColors.border),
                ).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // Each abbreviation and its description sit in their own Row, so a pair wraps as one unit.
        // The abbreviation uses the primary text colour and the description the secondary colour.
        footer.legends.forEach { item ->
            Row(
                horizontalArrangement =
                    Arrangement.spacedBy(
                        space = 4.dp,
                    ),
            ) {
                Text(
                    text = item.abbreviation,
                    style = Typography.captionMedium,
                    color = resolveColor(ThemeColors.textPrimary),
                )
                Text(
                    text = item.text,
                    style = Typography.captionMedium,
                    color = resolveColor(ThemeColors.textSecondary),
                )
            }
        }
    }
}
