/*
 * Renders the person's insights section: a headline, then a horizontally scrolling strip of
 * fixed-width cards built from PersonCostInsightItem. Each card shows its title, detail lines, a
 * result value or lock beside its label, and a bottom row whose right text is optional. The widget
 * keeps only a remembered scroll position and an enabled flag. All content comes from data, and
 * taps go out unchanged through onUnlockDataClick and onShowClick.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightTextElementType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightsItemModel
import compose.ThemeColors
import compose.Typography

/**
 * The person's insight cards in one horizontally scrolled row, like CostInsightsWidget. A locked
 * card shows the lock icon, which reports its analyticTag; a tappable bottom text reports its type.
 */
@Composable
internal fun PersonCostInsightsWidget(
    modifier: Modifier = Modifier,
    data: PersonCostInsightItem,
    onUnlockDataClick: (String) -> Unit,
    onShowClick: (PersonCostInsightTextElementType?) -> Unit,
) {
    // Remembered once and never changed here, so the interception stays enabled for the life of
    // the composition.
    val isEnabled = remember { mutableStateOf(true) }
    // Remembered so the strip keeps its scroll offset across recompositions.
    val scrollState = rememberScrollState()
    // The outer 8dp side padding is a margin outside the rounded background; the vertical padding
    // is applied inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(vertical = 8.dp),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(StringsR.string.cost_insights_title),
            style = Typography.headlineMedium,
            color = resolveColor(ThemeColors.textPrimary),
        )
        VerticalSpacer(16.dp)
        // The same scrollState drives the scroll and is handed to interceptParentHorizontalScroll,
        // so both work from one position.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .interceptParentHorizontalScroll(state = scrollState, enabledScrollState = isEnabled),
        ) {
            // One 8dp spacer leads and one follows each card, so N cards take N×180dp plus
            // (N+1)×8dp; three cards make 572dp of content.
            HorizontalSpacer(8.dp)
            data.items.forEach { item ->
                PersonCostInsightCard(item = item, onUnlockDataClick = onUnlockDataClick, onShowClick = onShowClick)
                HorizontalSpacer(8.dp)
            }
        }
    }
}

/**
 * Draws one card, passing the widget's two callbacks on unchanged and adding no state of its own.
 */
@Composable
private fun PersonCostInsightCard(
    item: PersonCostInsightModel,
    onUnlockDataClick: (String) -> Unit,
    onShowClick: (PersonCostInsightTextElementType?) -> Unit,
) {
    // Every card is 180dp wide whatever its text length, so long lines wrap inside it rather than
    // widening the card.
    Column(
        modifier = Modifier
            .width(180.dp)
            .background(color = resolveColor(ThemeColors.backgroundSecondary), shape = RoundedCornerShape(12.dp))
            .padding(8.dp),
    ) {
        Text(text = item.title, color = resolveColor(ThemeColors.textPrimary), style = Typography.titleLarge)
        VerticalSpacer(8.dp)
        // Only HighlightText lines get the accent color; PlainText lines are secondary.
        item.items.forEach { line ->
            Text(
                text = line.text,
                color = resolveColor(if (line is PersonCostInsightsItemModel.HighlightText) ThemeColors.textAccent else ThemeColors.textSecondary),
                style = Typography.bodyMedium,
            )
        }
        VerticalSpacer(8.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A locked card swaps the value for a 20dp lock; the label after it is shown in both
            // cases.
            if (item.isInfoLocked) {
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .clickableWithLightRipple(shape = CircleShape) { onUnlockDataClick(item.analyticTag) },
                    painter = painterResource(CommonDrawables.ic_locked),
                    contentDescription = null,
                )
            } else {
                Text(text = item.resultValue, color = resolveColor(ThemeColors.textPrimary), style = Typography.titleLarge)
            }
            HorizontalSpacer(4.dp)
            Text(text = item.resultLabel, color = resolveColor(ThemeColors.textPrimary), style = Typography.bodyMedium)
        }
        VerticalSpacer(8.dp)
        Row {
            Text(text = item.bottomLeftText, color = resolveColor(ThemeColors.textSecondary), style = Typography.bodyMedium)
            // Without bottomRightText the bottom row holds only the left text. bottomRightType is
            // separate and may be null even when the text is present, in which case onShowClick
            // receives null.
            item.bottomRightText?.let {
                HorizontalSpacer(4.dp)
                Text(
                    modifier = Modifier.clickableWithLightRipple { onShowClick(item.bottomRightType) },
                    text = it,
                    color = resolveColor(ThemeColors.textAccent),
                    style = Typography.bodyMedium,
                )
            }
        }
    }
}
