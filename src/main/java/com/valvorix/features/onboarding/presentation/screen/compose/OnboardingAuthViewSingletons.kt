/*
 * Holds two composable lambdas as fields of an object, so each is created once and the same
 * instance is handed out on every use. One draws a small tinted list-item icon, and the other
 * fills a row with the log-in label.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

internal object OnboardingAuthViewSingletons {
    /**
     * The String argument is ignored, so every item gets the same 16 dp list icon, tinted with the
     * theme icon colour. A null content description marks the image as decorative for
     * accessibility services.
     */
    val iconLambda: @Composable (String) -> Unit =
        { _ ->
            Image(
                painter = painterResource(CommonDrawables.ic_list_item),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(ColorResolver.resolve(ThemeColors.iconTint())),
            )
        }

    /**
     * Button content run in a RowScope that shows the shared log-in string in the theme
     * button-text colour and the medium emphasis label style.
     */
    val buttonLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(CommonStringIds.log_in),
                color = ColorResolver.resolve(ThemeColors.buttonText()),
                style = Typography.labelEmphasisMedium,
            )
        }
}
