/*
 * Static provision helper that asks CommonToolModule for a BitmapCapture built with the given
 * dispatchers, throwing NullPointerException if the module returns null.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common_tool.share.bitmap_capture.BitmapCapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BitmapCaptureFactory implements Factory {
    public static BitmapCapture provideBitmapCapture(CommonToolModule instance, DispatcherProvider dispatchers) {
        return (BitmapCapture) Preconditions.checkNotNullFromProvides(instance.provideBitmapCapturer(dispatchers));
    }
}
