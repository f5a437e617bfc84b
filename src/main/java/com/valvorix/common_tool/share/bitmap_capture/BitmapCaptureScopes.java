/*
 * Fetches the coroutine dispatcher of the BitmapCapture held by the singleton CommonToolComponent,
 * returning null instead of failing when any link is missing.
 */
package com.valvorix.common_tool.share.bitmap_capture;

import com.valvorix.common_tool.di.BitmapCaptureProvider;
import com.valvorix.common_tool.di.CommonToolComponent;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides scope for Bitmap capturing
 */
public abstract class BitmapCaptureScopes {

    public static final CoroutineDispatcher getScope() {
        // A null instance skips both lookups below, so the method returns null rather than
        // throwing.
        BitmapCaptureProvider captureProvider = CommonToolComponent.Companion.getInstance();
        BitmapCapture capture = captureProvider != null ? captureProvider.getBitmapCapture() : null;
        return capture != null ? capture.getScope() : null;
    }
}
