/*
 * Per-side padding in pixels plus a fill color, tied to a widget key.
 */
package com.valvorix.common.common_ui.presentation.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas

data class PaddingTransformation(
    override val widgetKey: String = "",
    val topPx: Int = 0,
    val bottomPx: Int = 0,
    val startPx: Int = 0,
    val endPx: Int = 0,
    val color: Int = 0
): Style, BitmapLayer {
    /** The picture moved in by the padding, on a canvas filled with color. */
    override fun apply(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width + startPx + endPx, bitmap.height + topPx + bottomPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(color)
        canvas.drawBitmap(bitmap, startPx.toFloat(), topPx.toFloat(), null)
        return result
    }
}
