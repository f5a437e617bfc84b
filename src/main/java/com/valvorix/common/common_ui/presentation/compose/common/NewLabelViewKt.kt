/*
 * Shows a small badge holding the localized "new" string in lowercase, on a blue-to-purple
 * horizontal gradient with rounded corners. NewLabelView emits HorizontalSpacer(8.dp) and the Text
 * as two separate children, so the parent layout decides how they are arranged.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.resolve

import compose.ThemeColors
import compose.Typography

@Composable
fun NewLabelView(
    paddingStart: Dp = 0.dp,
) {
    HorizontalSpacer(8.dp)
    // The modifier order matters here. The paddingStart added before background sits outside the
    // gradient, while the 5dp by 3dp padding added after it sits inside the gradient around the
    // text.
    Text(
        modifier = Modifier
            .padding(start = paddingStart)
            .background(
                brush = Brush.horizontalGradient(
                    0.0f to Color(0XFF3D72ED),
                    1.0f to Color(0XFF8843FA),
                ),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(
                horizontal = 5.dp,
                vertical = 3.dp,
            ),
        text = stringResource(id = CommonStringIds.newLabel).lowercase(),
        color = ThemeColors.labelText.resolve(),
        style = Typography.labelStyle,
    )
}
