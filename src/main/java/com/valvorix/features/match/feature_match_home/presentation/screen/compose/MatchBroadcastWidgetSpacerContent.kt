/*
 * Draws a fixed 8.dp gap as a lazy list item; the scope argument is never read, so the size never
 * varies.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.Spacer

internal object MatchBroadcastWidgetSpacerContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(size = 8.dp)
    }
}
