package com.valvorix.common_tool.share.bitmap_capture.android_view

import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture

/**
 * The capture of a screen built from views; its widgets register with [captureBitmap].
 */
object AndroidViewBitmapCaptureFactory {
    fun create(): BitmapCapture = BitmapCapture()
}
