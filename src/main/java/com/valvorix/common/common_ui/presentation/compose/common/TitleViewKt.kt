/*
 * Renders two title texts driven by UI models: one full width, with model-set padding around and
 * inside applyMainBackground; one with fixed padding and a headline style. Both color their text
 * with themeL0 through ColorResolver.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.text.CommonTitleUIModelWithMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.text.SimpleTitleUIModel
import compose.ThemeColors
import compose.Typography

/**
 * Modifier order decides the layout. horizontalPaddingDp is applied before applyMainBackground and
 * lies outside it, while the 8dp sides and insideBottomPaddingDp are applied after and lie inside
 * it. For example, horizontalPaddingDp 16 puts the text 24dp in from each edge.
 */
@Composable
fun CommonTitleViewWithMainBackground(
    modifier: Modifier = Modifier,
    model: CommonTitleUIModelWithMainBackground,
) {
    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = model.horizontalPaddingDp.dp)
            .applyMainBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .padding(bottom = model.insideBottomPaddingDp.dp),
        color = ColorResolver.resolve(
            color = ThemeColors.themeL0(),
        ),
        style = Typography.titleMedium,
    )
}

/**
 * No fillMaxWidth is set, so the width follows the text. Fixed 8dp side and 16dp vertical padding
 * are added after the caller's modifier.
 */
@Composable
fun SimpleTitleView(
    modifier: Modifier = Modifier,
    model: SimpleTitleUIModel,
) {
    Text(
        text = model.title,
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 16.dp),
        color = ColorResolver.resolve(
            color = ThemeColors.themeL0(),
        ),
        style = Typography.headlineLarge,
    )
}
