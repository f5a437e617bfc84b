/*
 * Exposes one shared lazy list item lambda that draws the broadcast widget spacer, forwarding its
 * item scope.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object MatchBroadcastWidgetComposables {

    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        MatchBroadcastWidgetSpacerContent(this)
    }
}
