/*
 * Turns a modifier into one that registers a title widget for bitmap capture at a fixed list
 * position. Construction fixes the capture target, item and index. invoke opens a replaceable
 * Compose group and, while tracing is on, a trace section, then calls captureBitmap. It closes the
 * trace section and the group in reverse order and returns the result.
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
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap

/** Registers the widget's modifier for bitmap capture, keyed by the widget's own capture key. */
internal class MatchHomeDataCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.startReplaceableGroup(-1398212125)
        if (isTraceInProgress()) {
            traceEventStart(
                -1398212125,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:500)"
            )
        }
        // The cast throws ClassCastException unless item is a MatchWidgetTitleUIModel, so only
        // such items may be passed. Its captureWidgetKey becomes the screen name.
        val capturedModifier = modifier.captureBitmap(
            bitmapCapture = bitmapCapture.unwrap(),
            screenName = (item as MatchWidgetTitleUIModel).captureWidgetKey,
            elementId = item.captureKey(),
            index = index
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This must pair with the start call above, because Compose requires balanced groups.
        composer.endReplaceableGroup()
        return capturedModifier
    }
}
