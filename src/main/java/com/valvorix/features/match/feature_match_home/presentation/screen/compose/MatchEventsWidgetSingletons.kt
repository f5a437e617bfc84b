/*
 * Holds two reusable item lambdas for a horizontal lazy list of match events. Because they are
 * vals of an object, they are created once, and every call site gets the same instances.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.resolveColor

internal object MatchEventsWidgetSingletons {
    // Horizontal gap between list items.
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }

    // Short dash centred in a 72dp-high item.
    val separatorItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(72.dp)) {
            // The dash is 2dp high and 18dp wide, centred in the Box. The Box sets only a height,
            // so its width follows the dash, and the 72dp height puts the dash (72 - 2) / 2 = 35dp
            // from the top.
            Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(2.dp)
                    .width(18.dp)
                    .background(color = resolveColor(ThemeColors.dividerColor))
            )
        }
    }
}
