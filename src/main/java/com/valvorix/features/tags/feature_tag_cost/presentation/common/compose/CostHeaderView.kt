/*
 * Renders the card as a rounded column. Each row has a secondary key title, then the value or a
 * tappable lock beside its unit, then an optional colored subtitle. All state comes from data, and
 * the single callback is the only way out. Its empty default makes the lock icons do nothing when
 * the caller does not handle taps.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostCommonInfoWidgetUIModel
import compose.ThemeColors
import compose.Typography

/**
 * The common info card of a cost tab: one row per CostInfoRowItem. A locked value shows the lock
 * icon, which reports the row's analyticTag through onPremiumTeamClick.
 */
@Composable
fun CostHeaderView(
    modifier: Modifier = Modifier,
    data: CostCommonInfoWidgetUIModel,
    onPremiumTeamClick: (String) -> Unit = {},
) {
    // The first 8dp padding sits outside the rounded background as a margin and the second sits
    // inside it; swapping the order would change where the background is drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Rows come out in list order with 12dp between them; an empty items list leaves only the
        // padded background.
        data.items.forEach { row ->
            Column {
                Text(
                    text = row.keyTitle,
                    color = resolveColor(ThemeColors.textSecondary),
                    style = Typography.bodyMedium,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (row.isValueLocked) {
                        // The 20dp lock takes the place of the value, and its circular ripple
                        // matches the round icon.
                        Image(
                            modifier = Modifier
                                .size(20.dp)
                                .clickableWithLightRipple(shape = CircleShape) { onPremiumTeamClick(row.analyticTag) },
                            painter = painterResource(CommonDrawables.ic_locked),
                            contentDescription = null,
                        )
                    } else {
                        Text(
                            text = row.valueResult,
                            color = resolveColor(ThemeColors.textPrimary),
                            style = Typography.titleLarge,
                        )
                    }
                    HorizontalSpacer(4.dp)
                    // The unit is drawn in both branches, so a locked row still shows it next to
                    // the lock.
                    Text(
                        text = row.resultUnit,
                        color = resolveColor(ThemeColors.textPrimary),
                        style = Typography.bodyMedium,
                    )
                }
                // A null subtitle drops the line; otherwise it is accent-colored when
                // subTitleIsPositive is set and secondary when it is not.
                row.subTitle?.let {
                    Text(
                        text = it,
                        color = resolveColor(if (row.subTitleIsPositive) ThemeColors.textAccent else ThemeColors.textSecondary),
                        style = Typography.bodyMedium,
                    )
                }
            }
        }
    }
}
