/*
 * Renders a rounded panel with a title over a horizontally scrolling row of fixed-width cost
 * insight cards. CostInsightsWidget owns the row's scroll state and a single IntSize state, and
 * hands that same state instance to every CostInsightsItem, which feeds it to
 * applyMaxCalculatedHeight for its top block. Each card shows a cost and a salary with their
 * units, or a shimmering lock icon in place of both values when the item's data is blocked.
 * Tapping either lock calls the widget's onUnlockClick with the item's analyticsKey.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyIconShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMaxCalculatedHeight
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInsightsItemUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInsightsWidgetUIModel

import compose.Typography
import compose.ThemeColors

@Composable
fun CostInsightsWidget(
    modifier: Modifier = Modifier,
    model: CostInsightsWidgetUIModel,
    onUnlockClick: (costId: String) -> Unit,
) {
    // Created as true and never changed here; it only reaches interceptParentHorizontalScroll as
    // its enabledScrollState.
    val isExpanded = remember { mutableStateOf(true) }
    // The same scroll state drives both horizontalScroll and interceptParentHorizontalScroll, so
    // both modifiers work on one scroll position.
    val scrollState = rememberScrollState()
    // The first horizontal padding comes before the background, so it leaves an 8dp margin outside
    // the rounded background, while the vertical padding after it insets the content inside the
    // background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.dp)
            .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
            .padding(vertical = 8.dp)
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(id = StringsR.string.cost_insights_title),
            style = Typography.headlineMedium,
            color = ThemeColors.themeL0().resolve()
        )
        VerticalSpacer(16.dp)
        // The row fills the width but scrolls once the cards are wider than it; with three 180dp
        // cards and four 8dp spacers, the content is 572dp wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .horizontalScroll(scrollState)
                .interceptParentHorizontalScroll(state = scrollState, enabledScrollState = isExpanded)
        ) {
            // The leading spacer plus one spacer after each card gives 8dp before every card and
            // after the last one.
            HorizontalSpacer(8.dp)
            // Shared between the items so that their top blocks get the same height
            val widgetSizeMap = remember { mutableStateOf(IntSize.Zero) }
            // Every card receives the same widgetSizeMap instance, and the remember keeps that
            // instance across recompositions of the row.
            model.items.forEach { item ->
                CostInsightsItem(
                    isExpanded = widgetSizeMap,
                    item = item,
                    onTagClick = onUnlockClick
                )
                HorizontalSpacer(8.dp)
            }
        }
    }
}

/**
 * Draws one 180dp card: a top block with the title, the cost and a label, then a salary row and a
 * bottom label, all on a rounded themed background with 8dp inner padding.
 */
@Composable
private fun CostInsightsItem(
    modifier: Modifier = Modifier,
    isExpanded: MutableState<IntSize>,
    item: CostInsightsItemUIModel,
    onTagClick: (costId: String) -> Unit,
) {
    Column(
        modifier = modifier
            .width(180.dp)
            .wrapContentHeight()
            .background(
                color = ThemeColors.themeE().resolve(),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(8.dp)
    ) {
        // Passes 100.dp and the shared IntSize state to applyMaxCalculatedHeight; that call comes
        // before the background and padding, so the rounded background covers whatever height it
        // sets.
        Column(
            modifier = Modifier
                .applyMaxCalculatedHeight(100.dp, isExpanded)
                .fillMaxWidth()
                .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
                .padding(8.dp)
        ) {
            Text(
                text = item.title,
                color = ThemeColors.themeL0().resolve(),
                style = Typography.titleLarge,
            )
            VerticalSpacer(8.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When blockedData is true, the lock icon replaces costValue, but costUnit is
                // still shown after it in both cases.
                if (item.blockedData) {
                    Image(
                        modifier = Modifier
                            .size(20.dp)
                            .applyIconShimmer()
                            .clickableWithLightRipple(shape = CircleShape) {
                                // The callback receives the item's analyticsKey, the same key the
                                // salary lock sends below.
                                onTagClick(item.analyticsKey)
                            },
                        painter = painterResource(id = ResourcesR.drawable.ic_locked),
                        contentDescription = null,
                    )
                } else {
                    Text(
                        text = item.costValue,
                        color = ThemeColors.themeL0().resolve(),
                        style = Typography.titleSmall,
                    )
                }
                HorizontalSpacer(4.dp)
                Text(
                    text = item.costUnit,
                    color = ThemeColors.themeL0().resolve(),
                    style = Typography.bodyMedium,
                )
            }
            VerticalSpacer(8.dp)
            // When the top block is taller than its contents, this weighted spacer takes the
            // leftover height and keeps the cost label at its bottom edge; when there is no extra
            // height, it takes no space.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(id = StringsR.string.cost_insights_cost_label),
                color = ThemeColors.themeP0().resolve(),
                style = Typography.bodyEmphasisSmall,
            )
        }
        VerticalSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This 8dp lead lines the salary row up with the text in the top block, which sits
            // behind that block's 8dp inner padding.
            HorizontalSpacer(8.dp)
            // The salary value is hidden under the same blockedData flag as the cost value, so a
            // blocked item shows two locks that both fire the same callback.
            if (item.blockedData) {
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .applyIconShimmer()
                        .clickableWithLightRipple(shape = CircleShape) {
                            onTagClick(item.analyticsKey)
                        },
                    painter = painterResource(id = ResourcesR.drawable.ic_locked),
                    contentDescription = null,
                )
            } else {
                Text(
                    text = item.salaryValue,
                    color = ThemeColors.themeL0().resolve(),
                    style = Typography.titleMedium,
                )
            }
            HorizontalSpacer(4.dp)
            Text(
                text = item.salaryUnit,
                color = ThemeColors.themeL0().resolve(),
                style = Typography.bodySmall,
            )
        }
        VerticalSpacer(8.dp)
        // The 8dp start padding matches the spacer that leads the salary row, keeping the bottom
        // label aligned with it.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(id = StringsR.string.cost_insights_bottom_label),
            color = ThemeColors.themeP0().resolve(),
            style = Typography.bodyEmphasisSmall,
        )
    }
}
