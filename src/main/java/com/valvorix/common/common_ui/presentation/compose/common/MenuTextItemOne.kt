/*
 * Renders the news_delete string as a text-only RowScope lambda. It uses the same themeL0 color
 * and labelLarge style as the other text items.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

internal val MenuTextItemOne: @Composable RowScope.() -> Unit = @Composable {
    // With no icon here, the label lines up differently from the icon rows if both kinds share one
    // menu.
    Text(
        text = stringResource(CommonStringIds.news_delete),
        color = ColorResolver.resolve(
            color = ThemeColors.themeL0(),
        ),
        style = Typography.labelLarge,
    )
}
