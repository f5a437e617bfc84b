/*
 * Casts any object to a PixelCopy finish listener; another type throws ClassCastException at the
 * cast.
 */
package com.valvorix.common.common_ui.presentation.extensions;

import android.view.PixelCopy;

public abstract class PixelCopyExtensions {
    public static PixelCopy.OnPixelCopyFinishedListener asPixelCopyListener(Object object) {
        return (PixelCopy.OnPixelCopyFinishedListener) object;
    }
}
