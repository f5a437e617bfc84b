package com.valvorix.common_tool.share.bitmap_capture.compose

import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture

/**
 * The capture of a screen drawn with Compose.
 */
object ComposeBitmapCaptureFactory {
    fun create(): BitmapCapture = BitmapCapture()
}
