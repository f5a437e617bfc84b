package com.valvorix.common_tool.share.bitmap_capture.compose

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture

/**
 * Registers this element as the widget elementId of screenName in bitmapCapture, at index among
 * the screen's widgets, as View.captureBitmap does for views. Its picture is what it last drew;
 * leaving composition gives up the registration.
 */
fun Modifier.captureBitmap(
    bitmapCapture: BitmapCapture,
    screenName: String,
    elementId: String,
    index: Int = 0,
): Modifier = composed {
    val graphicsLayer = rememberGraphicsLayer()
    val id = "$screenName/$elementId"
    DisposableEffect(bitmapCapture, id, index) {
        bitmapCapture.register(id, index) {
            if (graphicsLayer.size.width == 0 || graphicsLayer.size.height == 0) {
                null
            } else {
                graphicsLayer.toImageBitmap().asAndroidBitmap()
            }
        }
        onDispose { bitmapCapture.unregister(id) }
    }
    drawWithContent {
        graphicsLayer.record { this@drawWithContent.drawContent() }
        drawLayer(graphicsLayer)
    }
}
