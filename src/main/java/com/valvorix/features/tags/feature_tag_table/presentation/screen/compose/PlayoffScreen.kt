/*
 * Lays out at most eight playoff duel pairs in a top-aligned, horizontally centred column. Each
 * pair gets a bitmap-capture modifier so the given BitmapCapture can capture the rendered pairs.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.renderDuelPair
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap

@Composable
fun PlayoffScreenRender(
    items: List<DuelPairUiModel>,
    bitmapCapture: BitmapCapture,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the first eight pairs are drawn and any extras are dropped. A shorter list is drawn
        // in full, and an empty one leaves the column blank.
        val toRender = items.take(8)
        // The list index and the item id are passed together, which identifies each captured
        // element under the "playoff_pairs" screen name.
        toRender.forEachIndexed { index, item ->
            val captureModifier = Modifier.captureBitmap(
                bitmapCapture = bitmapCapture,
                screenName = "playoff_pairs",
                elementId = item.id,
                index = index,
            )
            // Match clicks and expand toggles do nothing here.
            renderDuelPair(
                modifier = captureModifier,
                duelPairUiModel = item,
                onMatchClick = {},
                onDuelExpandToggle = { _, _ -> },
            )
        }
    }
}
