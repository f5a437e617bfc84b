/*
 * Makes a modifier that registers a third table widget for bitmap capture under "Match Home
 * Table", using the item's captureKey and the index fixed at construction. Any FeedItem is
 * accepted because no cast occurs. Each invoke opens a replaceable group and starts a trace
 * section only while tracing is in progress. It then calls captureBitmap and closes what it opened
 * in reverse order.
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

/** Registers a table widget's modifier for bitmap capture. */
internal class MatchHomeTableThirdCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.startReplaceableGroup(-549413081)
        if (isTraceInProgress()) {
            traceEventStart(
                -549413081,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:641)"
            )
        }
        val capturedModifier = modifier.captureBitmap(
            bitmapCapture = bitmapCapture.unwrap(),
            screenName = "Match Home Table",
            elementId = item.captureKey(),
            index = index
        )
        // The tracing state is checked again here, so a trace section is ended only if tracing is
        // in progress at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return capturedModifier
    }
}
