/*
 * Produces a capture-registered modifier for a match item. The item's captureWidgetKey serves as
 * the screen name, its captureKey as the element id and the constructor index as the position.
 * Each invoke wraps the captureBitmap call in one replaceable Compose group under a fixed key.
 * While tracing is active, it also wraps the call in a matching trace section.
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
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap

/** Registers the match item's modifier for bitmap capture, keyed by the item's own capture key. */
internal class MatchHomeExtraCaptureModifier(
    private val bitmapCapture: BitmapCapture?,
    private val item: FeedItem,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // The same integer is given to traceEventStart below. The group key must stay stable so
        // Compose matches this group across recompositions.
        composer.startReplaceableGroup(645474035)
        if (isTraceInProgress()) {
            traceEventStart(
                645474035,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:527)"
            )
        }
        // Throws ClassCastException unless item is a MatchUiModel, so callers may only pass that
        // type.
        val capturedModifier = modifier.captureBitmap(
            bitmapCapture = bitmapCapture.unwrap(),
            screenName = (item as MatchUiModel).captureWidgetKey,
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
