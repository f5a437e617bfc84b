/*
 * Holds one composable lambda that draws the unread indicator. The box fills the width with 1dp of
 * start padding. It does not pass its minimum size down, so the indicator keeps its own size
 * instead of being stretched to full width.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.chat.UnreadCircleIndicator

internal object MatchMainComposables {

    // Unread indicator shifted 14dp down inside a full-width box
    val composableLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 1.dp),
            propagateMinConstraints = false,
            content = {
                UnreadCircleIndicator(
                    modifier = Modifier.offset(y = 14.dp),
                )
            },
        )
    }
}
