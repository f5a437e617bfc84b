/*
 * Holds one RowScope composable lambda, created once as an object field, used as button content.
 * It shows the log-in-without-auth string in the theme button-text colour and the medium emphasis
 * label style.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

internal object PushNotificationsSingletons {
    val buttonLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(CommonStringIds.log_in_without_auth),
                color = ColorResolver.resolve(ThemeColors.buttonText()),
                style = Typography.labelEmphasisMedium,
            )
        }
}
