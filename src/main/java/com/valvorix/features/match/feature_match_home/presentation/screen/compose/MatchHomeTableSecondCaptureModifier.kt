/*
 * Registers a second table widget for bitmap capture with the same arguments as
 * MatchHomeTableCaptureModifier: screen name "Match Home Table", element id from the item's
 * captureKey, and the stored index. Only the group key and the trace label differ. invoke brackets
 * captureBitmap with a replaceable Compose group and, while tracing, a trace section.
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
internal class MatchHomeTableSecondCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // This key differs from the keys of the other capture modifiers. Compose uses it to
        // identify this group among its siblings.
        composer.startReplaceableGroup(983885907)
        if (isTraceInProgress()) {
            traceEventStart(
                983885907,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:627)"
            )
        }
        val capturedModifier = modifier.captureBitmap(
            bitmapCapture = bitmapCapture.unwrap(),
            screenName = "Match Home Table",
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
