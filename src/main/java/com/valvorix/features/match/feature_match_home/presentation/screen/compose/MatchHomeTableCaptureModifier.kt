/*
 * Adds bitmap-capture registration to a table widget's modifier, using the literal screen name
 * "Match Home Table", the item's captureKey as the element id and the list index given at
 * construction. invoke runs during composition. It opens a replaceable group, optionally starts a
 * trace, calls captureBitmap and then unwinds the trace and the group before returning.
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
internal class MatchHomeTableCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.startReplaceableGroup(2044240916)
        if (isTraceInProgress()) {
            traceEventStart(
                2044240916,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:615)"
            )
        }
        // The Second and Third table modifiers pass the same screen name. A table at index 2 and
        // one at index 5 therefore reach captureBitmap with equal screen names and different
        // indexes.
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
