/*
 * Builds a fixed menu row body as a RowScope lambda: a vector icon, an 8dp gap, then the
 * settings_done label in labelLarge style.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

internal val MenuIconTextItemOne: @Composable RowScope.() -> Unit = @Composable {
    // contentDescription is null, so accessibility services treat the icon as decorative and
    // announce only the label.
    Image(imageVector = ImageVector.vectorResource(id = CommonDrawables.icon1), contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    // The color is themeJ0 passed through ColorResolver, unlike the text-only menu items, which
    // use themeL0.
    Text(
        text = stringResource(id = CommonStringIds.settings_done),
        color = ColorResolver.resolve(
            color = ThemeColors.themeJ0(),
        ),
        style = Typography.labelLarge,
    )
}
