/*
 * Renders a player's injuries as a rounded card with a title above a table stacked in one column:
 * a header row, one row per injury, then a footer. PlayerInjuriesWidget is the only public entry
 * point. It hands the same tableColumnItems list to both header and footer, so the header shows
 * each column's title and the footer shows each title with its value. Each part draws a border of
 * its own type (TOP for the header, MIDDLE for each row, BOTTOM for the footer), so the header has
 * to come first and the footer last. Each injury row ends in three fixed 40.dp cells: a start
 * value, an end value and an image.
 */
package com.valvorix.common.common_ui.presentation.compose.common.career

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.career.TableColumnItem
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuryUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.ThemeColors
import compose.Typography

@Composable
fun PlayerInjuriesWidget(injuriesModel: PlayerInjuriesUIModel) {
    // The first padding is a margin outside the main background, and the second insets the content
    // from the background's edge, so the order of the three modifiers matters.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp),
    ) {
        Text(
            text = stringResource(CommonStringIds.player_injuries),
            color = ThemeColors.textPrimary.toColor,
            modifier = Modifier.padding(bottom = 16.dp),
            style = Typography.headlineMedium,
        )
        Column {
            // Header and footer both read tableColumnItems, so one list drives the column titles
            // and the summary values.
            PlayerInjuryHeader(fields = injuriesModel.tableColumnItems)
            // An empty injuries list adds no rows, leaving the header directly above the footer.
            injuriesModel.injuries.forEach { injury ->
                PlayerInjuryItem(injury = injury)
            }
            PlayerInjuryFooter(fields = injuriesModel.tableColumnItems)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlayerInjuryFooter(
    fields: List<TableColumnItem>,
) {
    // FlowRow wraps the title-value pairs onto new lines when they don't fit the width, with 8.dp
    // between pairs on a line.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(
                itemType = BorderDrawItemType.BOTTOM,
                color = ThemeColors.divider.toColor,
            )
            .clip(RoundedCornerShape(16.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        fields.forEach { field ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each field shows as its title plus ": " in the primary colour, followed by its
                // value in the secondary colour. For example, title "Total" and value "3" read as
                // "Total: 3".
                Text(
                    text = field.title + ": ",
                    color = ThemeColors.textPrimary.toColor,
                    style = Typography.labelLarge,
                )
                Text(
                    text = field.value,
                    color = ThemeColors.textSecondary.toColor,
                    style = Typography.labelLarge,
                )
            }
        }
    }
}

@Composable
private fun PlayerInjuryHeader(
    fields: List<TableColumnItem>,
) {
    // The background's shape rounds only the top corners, so the header caps the top of the table
    // while the rows below stay square.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(
                itemType = BorderDrawItemType.TOP,
                color = ThemeColors.divider.toColor,
            )
            .background(
                color = ThemeColors.headerBackground.toColor,
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(CommonStringIds.player),
            color = ThemeColors.textSecondary.toColor,
            style = Typography.bodyEmphasisSmall,
        )
        // The weighted spacer takes all the free width, pinning the player label to the start and
        // the column titles to the end.
        Spacer(modifier = Modifier.weight(1f))
        Row {
            // Each title gets a fixed 40.dp cell with centred text so it lines up above the 40.dp
            // cells in the injury rows.
            fields.forEach { field ->
                Text(
                    text = field.title,
                    color = ThemeColors.textSecondary.toColor,
                    modifier = Modifier.width(40.dp),
                    textAlign = TextAlign.Center,
                    style = Typography.bodyEmphasisSmall,
                )
            }
        }
    }
}

@Composable
private fun PlayerInjuryItem(
    injury: PlayerInjuryUIModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(
                itemType = BorderDrawItemType.MIDDLE,
                color = ThemeColors.divider.toColor,
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column whatever width is left after the three fixed 40.dp cells.
        // Title and description are each capped at two lines with an ellipsis, so long text can't
        // push the cells out of line.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = injury.title,
                color = ThemeColors.textPrimary.toColor,
                style = Typography.labelLarge,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = injury.description,
                color = ThemeColors.textSecondary.toColor,
                style = Typography.bodyEmphasisSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Start and end values sit in 40.dp centred cells to match the header's column widths.
        Text(
            text = injury.startValue,
            color = ThemeColors.textPrimary.toColor,
            modifier = Modifier.width(40.dp),
            textAlign = TextAlign.Center,
            style = Typography.captionMedium,
        )
        Text(
            text = injury.endValue,
            color = ThemeColors.textPrimary.toColor,
            modifier = Modifier.width(40.dp),
            textAlign = TextAlign.Center,
            style = Typography.captionMedium,
        )
        // The 40.dp box minus 8.dp padding on each side leaves a 24.dp image clipped to a circle.
        // It requests a 40 by 40 image and has the player placeholder drawable as a fallback.
        CommonImage(
            modifier = Modifier
                .size(40.dp)
                .padding(8.dp)
                .clip(shape = CircleShape),
            url = injury.imageUrl,
            size = ImageSize(40, 40),
            placeholder = CommonDrawables.ic_player_placeholder,
        )
    }
}
