/*
 * Builds a fixed menu row body as a RowScope lambda: the icon2 vector, an 8dp gap, then the
 * settings_sorry label in labelLarge style.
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

internal val MenuIconTextItemTwo: @Composable RowScope.() -> Unit = @Composable {
    // A null contentDescription marks the icon as decorative for accessibility, so only the text
    // is announced.
    Image(imageVector = ImageVector.vectorResource(id = CommonDrawables.icon2), contentDescription = null)
    // This Spacer is the only gap between the icon and the label, which sit next to each other
    // along the row in call order.
    Spacer(modifier = Modifier.width(8.dp))
    // Uses themeL0 like the text-only items, whereas MenuIconTextItemOne colors its label with
    // themeJ0.
    Text(
        text = stringResource(id = CommonStringIds.settings_sorry),
        color = ColorResolver.resolve(
            color = ThemeColors.themeL0(),
        ),
        style = Typography.labelLarge,
    )
}
