/*
 * Exposes a BitmapCapture to code that depends on this interface.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common_tool.share.bitmap_capture.BitmapCapture;

public interface BitmapCaptureProvider {
    BitmapCapture getBitmapCapture();
}
