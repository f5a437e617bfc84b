/*
 * Wraps a modifier so the overall meetings item at a given index is registered for bitmap capture
 * under "match_home_meetings_overall", keyed by its captureKey. The stored bitmapCapture, item and
 * index are read on every invoke. Each invoke brackets the captureBitmap call with a replaceable
 * Compose group and an optional trace section, then returns the capturing modifier.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap

/** Registers the overall meetings widget's modifier for bitmap capture. */
internal class MatchHomeMeetingsOverallCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Opens a group that endReplaceableGroup closes just before return. Both trace calls are
        // gated on isTraceInProgress, so with tracing off only the group remains.
        composer.startReplaceableGroup(254236755)
        if (isTraceInProgress()) {
            traceEventStart(
                254236755,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:564)"
            )
        }
        val capturedModifier = modifier.captureBitmap(
            bitmapCapture = bitmapCapture.unwrap(),
            screenName = "match_home_meetings_overall",
            elementId = item.captureKey(),
            index = index
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return capturedModifier
    }
}
