/*
 * Renders the news_edit string as a text-only RowScope lambda. It uses the same themeL0 color
 * resolution and labelLarge style as the other text items.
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

internal val MenuTextItemThree: @Composable RowScope.() -> Unit = @Composable {
    // The single Text is the whole row body, so changing its style changes only this item.
    Text(
        text = stringResource(id = CommonStringIds.news_edit),
        color = ColorResolver.resolve(
            color = ThemeColors.themeL0(),
        ),
        style = Typography.labelLarge,
    )
}
