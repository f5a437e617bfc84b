package com.valvorix.common_tool.share.bitmap_capture

import android.content.Context

/**
 * A corner of radiusDp on screen, in pixels of a capture bitmapWidth wide: the captured view spans
 * the screen width, so the radius scales with bitmapWidth / screen width.
 */
fun Context.cornerRadius(bitmapWidth: Int, radiusDp: Float): Float {
    val metrics = resources.displayMetrics
    return radiusDp * metrics.density * bitmapWidth / metrics.widthPixels
}
