/*
 * Rows of a player's match stats: a group title, a title-value row, and the line shown when there
 * are no stats. Rows draw their part of the group's border by their place in it.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFieldModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsRowModel
import compose.ThemeColors
import compose.Typography

/**
 * The group's title row. drawBorder comes before padding, so the border follows the row's outer
 * edge while the text is inset.
 */
@Composable
fun statsField(stats: PersonMatchStatsFieldModel) {
    // The border shape comes from borderDrawItemType, so the field draws only its own part of the
    // group's outline.
    Text(
        text = stats.text,
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(itemType = stats.borderDrawItemType, color = resolveColor(ThemeColors.border))
            .padding(horizontal = 8.dp, vertical = 12.dp),
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.titleSmall,
    )
}

/**
 * A title-value row. It uses the same border colour and the same modifier order as statsField.
 */
@Composable
fun statsRow(statsUi: PersonMatchStatsRowModel) {
    // Border first, then padding, so the border stays on the outer edge and the content is inset
    // 8dp by 10dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(itemType = statsUi.borderDrawItemType, color = resolveColor(ThemeColors.border))
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted title takes whatever width the value leaves. This pins the value to the
        // right edge, and a long title wraps instead of pushing it.
        Text(
            text = statsUi.title,
            modifier = Modifier.weight(1f),
            color = resolveColor(ThemeColors.textSecondary),
            style = Typography.bodyMedium,
        )
        // The value is measured first, at its natural width.
        Text(
            text = statsUi.value,
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.labelLarge,
        )
    }
}

/**
 * The line shown when there are no stats. It has no border, so it is not part of any group's
 * outline.
 */
@Composable
fun statsFooter() {
    // The text comes from the no_statistics string resource.
    Text(
        text = stringResource(CommonStringIds.no_statistics),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        color = resolveColor(ThemeColors.textSecondary),
        style = Typography.bodyMedium,
    )
}
