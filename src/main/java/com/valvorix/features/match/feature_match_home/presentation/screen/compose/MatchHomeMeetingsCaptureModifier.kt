/*
 * Registers a head-to-head meetings item for bitmap capture under the fixed screen name
 * "match_home_meetings_overall", with the item's captureKey as the element id and the stored index
 * as the position. No cast is made, so any FeedItem is accepted. invoke wraps the capture call in
 * a replaceable Compose group and, when tracing runs, in a trace section, closing both before it
 * returns.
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

/** Registers the head-to-head meetings widget's modifier for bitmap capture. */
internal class MatchHomeMeetingsCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.startReplaceableGroup(-761131697)
        if (isTraceInProgress()) {
            traceEventStart(
                -761131697,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:549)"
            )
        }
        // MatchHomeMeetingsOverallCaptureModifier uses this same screen name, so the two pass
        // identical screen names and differ only in elementId and index.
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
