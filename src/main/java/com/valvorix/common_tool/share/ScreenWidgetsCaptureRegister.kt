package com.valvorix.common_tool.share

import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture

/**
 * Screens register here the widgets that a later share can capture, each under its own key.
 */
interface ScreenWidgetsCaptureRegister {

    fun registerCapture(key: String, viewLifecycleOwner: LifecycleOwner, bitmapCapture: BitmapCapture)
}
