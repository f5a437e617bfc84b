package com.valvorix.common_tool.share.bitmap_capture.android_view

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The widget id each view was last registered under, so a recycled row gives up its old item. */
private val registeredIds = WeakHashMap<View, Pair<BitmapCapture, String>>()

/**
 * Registers this view as the widget [elementId] of [screenName] in [bitmapCapture], at [index]
 * among the screen's widgets. When the picture is taken, [onStart] runs, the view is drawn as it
 * is on screen, then [onFinish] runs. A view that is not laid out gives no bitmap.
 */
fun View.captureBitmap(
    bitmapCapture: BitmapCapture,
    screenName: String,
    elementId: String,
    index: Int = 0,
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {},
) {
    val id = "$screenName/$elementId"
    registeredIds[this]?.let { (capture, previousId) -> if (previousId != id) capture.unregister(previousId) }
    registeredIds[this] = bitmapCapture to id
    val view = WeakReference(this)
    bitmapCapture.register(id, index) { view.get()?.draw(onStart, onFinish) }
}

private fun View.draw(onStart: () -> Unit, onFinish: () -> Unit): Bitmap? {
    if (!isLaidOut || width == 0 || height == 0) return null
    onStart()
    return try {
        drawToBitmap()
    } finally {
        onFinish()
    }
}
