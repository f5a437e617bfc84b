/*
 * Draws the two framing parts of a match widget: a title header and a full-width action button.
 * Each takes a UI model that carries its title and a backgroundMainType, which is passed to
 * applyMainBackground. The header is static, while the button forwards each click to the lambda
 * supplied by the caller. Text colors and styles come from ThemeColors and Typography.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import compose.ThemeColors
import compose.Typography

@Composable
fun MatchWidgetHeader(
    modifier: Modifier = Modifier,
    model: MatchWidgetTitleUIModel,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundMainType),
    ) {
        // The Text sits at the box's default top-start position, padded 8 dp, while the background
        // still spans the full width.
        Text(
            modifier = Modifier
                .padding(8.dp),
            text = model.title,
            style = Typography.headlineMedium,
            color = ThemeColors.primaryTextColor().resolve(),
        )
    }
}

@Composable
fun MatchWidgetButton(
    modifier: Modifier = Modifier,
    model: MatchWidgetButtonModel,
    onWidgetButtonClick: () -> Unit,
) {
    // The outer box is padded only on the start, end and bottom. The top gap comes from the
    // Button's own top padding, so the button ends up 8 dp from every edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundMainType)
            .padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
    ) {
        // The top padding is taken from inside the 60 dp height, so the visible button is 52 dp
        // tall. Zero contentPadding lets the label use that whole area.
        Button(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .padding(top = 8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ThemeColors.widgetButtonBackgroundColor().resolve(),
            ),
            contentPadding = PaddingValues(0.dp),
            shape = RoundedCornerShape(8.dp),
            onClick = { onWidgetButtonClick() },
        ) {
            Text(
                text = model.title,
                color = ThemeColors.widgetButtonTextColor().resolve(),
                style = Typography.labelEmphasisMedium
            )
        }
    }
}
