/*
 * Draws a full-width, clickable button that centres a shimmering unlock icon next to a localized
 * label. The caller's Modifier is applied first and the component's own modifiers are chained
 * after it. The onClick callback defaults to a no-op, so the button still renders and reacts to
 * taps when no handler is given. Colors are read from ThemeColors through resolve(), and the label
 * style comes from Typography.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content_blocker

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.Spacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyIconShimmerByAlphaLeftToRight
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ThemeColors
import compose.Typography

@Composable
fun UnlockDataButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here. The background and the click handling come before the border
    // and the 10 dp padding, so the tap area covers the whole box and the padding only insets the
    // content within the border. Both the background and the click effect receive
    // BackgroundMainType.ROUNDED.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
            .clickableWithLightRipple(
                backgroundMainType = BackgroundMainType.ROUNDED,
                onClick = { onClick() },
            )
            .border(
                width = 1.dp,
                color = ThemeColors.borderColor().resolve(),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(10.dp),
    ) {
        // wrapContentSize keeps the row only as wide as the icon plus the text. That lets
        // align(Alignment.Center) centre the pair inside the full-width box instead of leaving it
        // at the start.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // label text beside it.
            Image(
                painter = painterResource(CommonDrawables.unlockDataIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .applyIconShimmerByAlphaLeftToRight()
            )
            Spacer(size = 4.dp)
            Text(
                modifier = Modifier.wrapContentSize(),
                text = stringResource(CommonStringIds.unlockDataButtonText),
                style = Typography.labelEmphasisMedium,
                color = ThemeColors.primaryTextColor().resolve(),
            )
        }
    }
}
