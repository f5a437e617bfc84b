/*
 * Holds one BoxScope composable lambda, created once as an object field, that draws a 24 dp arrow
 * icon tinted with the theme `backgroundPair` colour. The null content description leaves it out
 * of accessibility announcements.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors

internal object PaywallSingletons {
    val iconLambda: @Composable BoxScope.() -> Unit =
        {
            Image(
                painter = painterResource(CommonDrawables.ic_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(ColorResolver.resolve(ThemeColors.backgroundPair)),
            )
        }
}
