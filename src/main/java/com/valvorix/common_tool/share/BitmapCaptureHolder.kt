/*
 * Internal wrapper that carries one BitmapCapture as a single reference.
 */
package com.valvorix.common_tool.share

import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture

internal class BitmapCaptureHolder(val bitmapCapture: BitmapCapture)
