/*
 * Static-only helper that asks the module for a GalleryUtil built from a context and a date
 * formatter; the component calls provideImageLoader directly.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.util.image.GalleryUtil;

public abstract class ImageLoaderProvider implements dagger.internal.Factory {

    public static GalleryUtil provideImageLoader(CommonUtilsApiModuleHolder component,
                                                 Context context,
                                                 DateFormatter dateFormatter) {
        // A null result from the module throws NullPointerException.
        return (GalleryUtil) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideImageLoader(context, dateFormatter));
    }
}
