/*
 * Registers the statistic widget's modifier for bitmap capture with the fixed screen name
 * "match_statistic_widget", the item's captureKey as the element id and the constructor index.
 * invoke receives the modifier, the Composer and the changed bitmask, and it records one
 * replaceable group. It wraps captureBitmap in an optional trace section and returns the resulting
 * modifier.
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

/** Registers the match statistic widget's modifier for bitmap capture. */
internal class MatchStatisticWidgetCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // The code runs on a single path from this call to endReplaceableGroup below, so the group
        // closes once captureBitmap returns normally.
        composer.startReplaceableGroup(-1470363909)
        if (isTraceInProgress()) {
            traceEventStart(
                -1470363909,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:513)"
            )
        }
        val capturedModifier = modifier.captureBitmap(
            bitmapCapture = bitmapCapture.unwrap(),
            screenName = "match_statistic_widget",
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
