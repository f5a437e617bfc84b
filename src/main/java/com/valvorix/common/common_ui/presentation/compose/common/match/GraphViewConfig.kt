/*
 * Bundles layout values for a match graph: a fits-on-screen flag, width, Int maximum height, x and
 * y steps, padding and screen width.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.Dp

internal data class GraphViewConfig(
    val graphFitsOnScreen: Boolean,
    val graphWidth: Dp,
    val graphMaxHeight: Int,
    val xStep: Float,
    val yStep: Float,
    val graphPadding: Dp,
    val screenWidthDp: Dp,
) {
    companion object
}
